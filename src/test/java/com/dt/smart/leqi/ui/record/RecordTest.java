/*
 * Exercises the ride records screens with a simulated scooter and the test server. history()
 * builds the scooter's history frame, pushes it and waits until the upload has reached the server,
 * so each test's UI checks start from uploaded data. recordTab() switches the main screen to the
 * records tab and returns its fragment. The tests check the tab's week chart and recent rides, the
 * upload and a later restart, the month list totals, the year chooser and deletion, the day chart
 * and ranking opened from the month list, and the share draft kept across restarts. Each test that
 * creates a Scooter closes it in finally, so a failed assertion still releases it.
 */
package com.dt.smart.leqi.ui.record;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dt.smart.leqi.AppRun;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.widget.TitleBar;
import com.dt.smart.leqi.network.AppReq;
import com.dt.smart.leqi.network.parameter.bean.BikeTrackNotDetailBean;
import com.dt.smart.leqi.network.parameter.bean.UserData;
import com.dt.smart.leqi.network.parameter.req.BikeTrackBody;
import com.dt.smart.leqi.base.common.greendao.DaoUtilsStore;
import com.dt.smart.leqi.base.common.greendao.NoTrackBean;
import com.dt.smart.leqi.ui.dialog.ChooseDialog;
import com.dt.smart.leqi.ui.dialog.DelShareDialog;
import com.dt.smart.leqi.ui.dialog.OptionDialog;
import com.dt.smart.leqi.ui.my.Jobs;
import com.dt.smart.leqi.ui.record.chart.ChartActivity;
import com.dt.smart.leqi.ui.record.list.RecordListActivity;
import com.dt.smart.leqi.ui.record.ranking.RankingActivity;
import com.dt.smart.leqi.ui.record.share.RecordShareActivity;
import com.dt.smart.leqi.ui.scooter.set.Scooter;
import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.charts.LineChart;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/** The records tab, the monthly list with delete, the day chart, the ranking, sharing. */
@RunWith(RobolectricTestRunner.class)
public class RecordTest {

    private final AppReq req = Jobs.req();

    /**
     * The connected scooter hands over its history of a day (epoch seconds), a ride per {seconds,
     * top speed, hour, km}; once the app has uploaded it.
     */
    private void history(Scooter scooter, long day, int[]... rides) {
        // ride date (4 bytes, seconds); per ride: duration (2), max speed (2), time period (1), mileage (2)
        int[] frame = new int[4 + 7 * rides.length];
        // The day's epoch seconds go in high byte first: i = 0 takes day >> 24, i = 3 takes day
        // itself.
        for (int i = 0; i < 4; i++) frame[i] = (int) (day >> (24 - 8 * i));
        int km = 0;
        for (int r = 0; r < rides.length; r++) {
            int[] ride = rides[r];
            // Each ride fills 7 slots starting at 4 + 7 * r: duration and top speed high part
            // first (1800 >> 8 = 7, then 1800), then the hour, then km high part first. Two rides
            // thus give 4 + 14 = 18 values.
            System.arraycopy(new int[]{ride[0] >> 8, ride[0], ride[1] >> 8, ride[1], ride[2], ride[3] >> 8, ride[3]}, 0, frame, 4 + 7 * r, 7);
            // Sum of all rides' km, used below to tell when the upload is complete.
            km += ride[3];
        }
        scooter.push(Scooter.frame(0x64, frame));
        double total = km;
        // Waits until the server's mileages for that day add up to the pushed total, e.g. rides of
        // 12 and 4 km wait for 16. Whole kilometres add exactly as doubles, so the equality test
        // can be met.
        AppRun.await(() -> req.bike_track_not_detail(String.valueOf(day)).blockingFirst().stream().mapToDouble(BikeTrackNotDetailBean::getMileage).sum() == total);
    }

    /**
     * Current time in epoch seconds, the unit the history frame and the day queries use.
     */
    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static RecordFragment recordTab(FragmentActivity main) {
        ((RadioButton) main.findViewById(R.id.fragment_record)).setChecked(true);
        // Checking the radio button switches tabs; the fragment is then found among the activity's
        // fragments. If none is a RecordFragment, the assertion message carries the current
        // screen.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecordFragment) return (RecordFragment) f;
        }
        throw new AssertionError(AppRun.screen(main));
    }

    @Test
    public void recordsTabShowsWeekChartAndRecentRides() {
        Scooter scooter = new Scooter();
        try {
            FragmentActivity main = scooter.bindAndLaunch();
            LocalDate today = LocalDate.now();
            // Midday of the Sunday before this week's Monday: with(MONDAY) gives the Monday of the
            // current ISO week and minus one day the Sunday before it, so this 5 km ride belongs
            // to the previous week.
            history(scooter, today.with(DayOfWeek.MONDAY).minusDays(1).atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond(), new int[]{1800, 25, 9, 5});
            history(scooter, now(), new int[]{1800, 25, 9, 12});
            RecordFragment tab = recordTab(main);
            RecyclerView recent = tab.getView().findViewById(R.id.recycler_view);
            // Both rides show in the recent list, newest first, so row 0 carries today's month and
            // day.
            AppRun.await(() -> recent.getAdapter().getItemCount() == 2);
            assertEquals(today.format(DateTimeFormatter.ofPattern("MM-dd")), ((TextView) Jobs.row(recent, 0).findViewById(R.id.month_day)).getText().toString());
            LineChart week = tab.getView().findViewById(R.id.line_chart);
            AppRun.await(() -> week.getData() != null);
            assertEquals(7, week.getData().getDataSetByIndex(0).getEntries().size());
            float sum = 0;
            for (int i = 0; i < 7; i++) sum += week.getData().getDataSetByIndex(0).getEntries().get(i).getY();
            // Entries run Monday to Sunday: getValue() is 1 for Monday, so today's entry is at
            // getValue() - 1 and holds today's 12 km.
            assertEquals(12f, week.getData().getDataSetByIndex(0).getEntries().get(today.getDayOfWeek().getValue() - 1).getY(), 0.01f);
            assertEquals("last week's Sunday stays off this week", 12f, sum, 0.01f);
        } finally {
            scooter.close();
        }
    }

    @Test
    public void rideHistoryFromTheScooterIsUploaded() {
        Scooter scooter = new Scooter();
        try {
            // a cached record without rides is passed over
            DaoUtilsStore.getInstance().getNoTrackBeanUtils().insert(new NoTrackBean(null, now(), "bike", "user", true, new java.util.ArrayList<>()));
            FragmentActivity main = scooter.bindAndLaunch();
            long day = now();
            history(scooter, day, new int[]{1800, 25, 9, 7});
            // The frame the app last sent to the scooter with type 0x65 must equal these four
            // bytes.
            assertArrayEquals(new byte[]{0x55, 0x65, 0, (byte) 0xCF}, scooter.last(0x65));
            BikeTrackNotDetailBean ride = req.bike_track_not_detail(String.valueOf(day)).blockingFirst().get(0);
            // The uploaded ride keeps each field of the frame: 1800 s, top speed 25, hour 9 and 7
            // km.
            assertEquals(1800, ride.getRidingTimeDouble());
            assertEquals(25f, ride.getMaxSpeed(true), 0);
            assertEquals(9, ride.getTimePeriodInt());
            assertEquals(7f, ride.getMileage(), 0);
            RecordFragment tab = recordTab(main);
            AppRun.await(() -> ((RecyclerView) tab.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 1);

            AppRun.launch(); // a restart sends what is left of the history: nothing already sent
            // After the restart the local store of untracked records is empty and the day's first
            // record still reads 7 km.
            AppRun.await(() -> DaoUtilsStore.getInstance().getNoTrackBeanUtils().queryAll().isEmpty());
            assertEquals(7f, req.bike_track_not_detail(String.valueOf(day)).blockingFirst().get(0).getMileage(), 0);
        } finally {
            scooter.close();
        }
    }

    /** A tracked ride of today, posted as a track upload (the app's requests have no such upload). */
    private static void trackToday(String km) throws java.io.IOException {
        BikeTrackBody ride = new BikeTrackBody();
        // startTime is in milliseconds here, unlike the seconds that history() and the day queries
        // use.
        ride.startTime = String.valueOf(System.currentTimeMillis());
        ride.mileage = km;
        ride.ridingTime = "1800";
        // Posted directly with the signed-in user's token to bike/track, as JSON of the body.
        Jobs.call(Jobs.token(), "bike/track", JSON.toJSONString(ride));
    }

    @Test
    public void trackedMonthListShowsTotalAndDeletes() throws Exception {
        UserData user = Jobs.signIn();
        trackToday("12");
        trackToday("3.5");
        AppRun.launch();
        // Opens the month list with the type extra 2, which this test checks shows the have_trail
        // text.
        FragmentActivity month = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), RecordListActivity.class).putExtra("type", 2));
        assertTrue(AppRun.screen(month).contains(month.getString(R.string.have_trail)));
        RecyclerView list = month.findViewById(R.id.recycler_view);
        AppRun.await(() -> list.getAdapter().getItemCount() == 2);
        // The total is the sum of both rides, 12 + 3.5 = 15.5 km, formatted with ble_unit_type_11
        // and followed by the unit text.
        assertEquals(month.getString(R.string.ble_unit_type_11, 15.5) + "  " + month.getString(R.string.ble_unit_type_o2),
                ((TextView) month.findViewById(R.id.all_km)).getText().toString());
        month.findViewById(R.id.year_tv).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        month = AppRun.recreate(month); // turned with the year chooser open: it closes, the screen stays
        // Recreation replaces the views, so the list is looked up again on the new activity.
        RecyclerView rides = month.findViewById(R.id.recycler_view);
        AppRun.await(() -> rides.getAdapter().getItemCount() == 2);
        assertNull(month.getSupportFragmentManager().findFragmentByTag(ChooseDialog.class.getSimpleName()));
        Jobs.row(rides, 0).performLongClick();
        // A long press opens DelShareDialog; deleting leaves one row, and the server's list for
        // this month (today in "yyyy-MM") holds one ride.
        Jobs.clickInDialog(month, DelShareDialog.class, R.id.del);
        AppRun.await(() -> rides.getAdapter().getItemCount() == 1);
        String thisMonth = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
        assertEquals(1, req.bike_track(user.id, thisMonth).blockingFirst().size());
    }

    @Test
    public void monthListOpensDayChartRankingAndDeletes() {
        Scooter scooter = new Scooter();
        try {
            FragmentActivity main = scooter.bindAndLaunch();
            // Two rides in hour 9 of the same day: 1800 s with 12 km and 2400 s with 4 km.
            history(scooter, now(), new int[]{1800, 25, 9, 12}, new int[]{2400, 20, 9, 4});
            RecordFragment tab = recordTab(main);
            tab.getView().findViewById(R.id.month_tv).performClick();
            FragmentActivity month = AppRun.next();
            assertEquals(RecordListActivity.class, month.getClass());
            RecyclerView days = month.findViewById(R.id.recycler_view);
            // Both rides fall on one day, so the month list has a single row and a total of 12 + 4
            // = 16.0 km.
            AppRun.await(() -> days.getAdapter().getItemCount() == 1);
            assertEquals(month.getString(R.string.ble_unit_type_11, 16.0) + "  " + month.getString(R.string.ble_unit_type_o2),
                    ((TextView) month.findViewById(R.id.all_km)).getText().toString());
            month.findViewById(R.id.year_tv).performClick();
            // Confirming without turning the wheel closes the chooser and leaves the current year
            // in the header.
            Jobs.clickInDialog(month, ChooseDialog.class, R.id.confirm);
            assertNull(month.getSupportFragmentManager().findFragmentByTag(ChooseDialog.class.getSimpleName())); // confirmed, closed
            assertEquals(String.valueOf(LocalDate.now().getYear()), ((TextView) month.findViewById(R.id.year_tv)).getText().toString());

            Jobs.row(days, 0).performClick();
            FragmentActivity chart = AppRun.next();
            assertEquals(ChartActivity.class, chart.getClass());
            // The chart screen shows today's date in ISO form; the screen's text is the failure
            // message.
            assertTrue(AppRun.screen(chart), AppRun.screen(chart).contains(LocalDate.now().toString()));
            TextView km = chart.findViewById(R.id.mileage);
            AppRun.await(() -> km.getText().length() > 0);
            assertTrue(km.isShown());
            assertEquals("16.0", km.getText().toString()); // both rides of the hour count, as on the list
            // Average speed is total km over total hours: 16 / (4200 / 3600) ≈ 13.71, shown as
            // 13.7.
            assertEquals(chart.getString(R.string.ble_unit_type_11, 13.7), ((TextView) chart.findViewById(R.id.avg_speed)).getText().toString());
            assertEquals(chart.getString(R.string.ble_unit_type_11, 25f), ((TextView) chart.findViewById(R.id.max_speed)).getText().toString());
            // Riding time is 1800 + 2400 = 4200 s, shown as 01:10:00.
            assertEquals("01:10:00", ((TextView) chart.findViewById(R.id.riding_time)).getText().toString());
            assertEquals(chart.getString(R.string.ble_unit_type_11, com.dt.smart.leqi.base.common.utils.DataUtils.getCarbonEmission(16)),
                    ((TextView) chart.findViewById(R.id.reduce_co2)).getText().toString());
            com.github.mikephil.charting.charts.BarChart bars = chart.findViewById(R.id.chart);
            // One bar per hour of the day; both rides have hour 9, so entry 9 holds their 16 km.
            assertEquals(24, bars.getData().getDataSetByIndex(0).getEntries().size());
            assertEquals(16f, bars.getData().getDataSetByIndex(0).getEntries().get(9).getY(), 0.01f);

            ((TitleBar) month.findViewById(R.id.titleBar)).getRightCtv().performClick();
            FragmentActivity ranking = AppRun.next();
            assertEquals(RankingActivity.class, ranking.getClass());
            AppRun.await(() -> ((TextView) ranking.findViewById(R.id.rank)).getText().length() > 0);
            assertEquals(ranking.getString(R.string.ble_unit_type_11, 16.0), ((TextView) ranking.findViewById(R.id.mileage)).getText().toString());

            Jobs.longPress(Jobs.row(days, 0));
            // A long press on a day row opens only the delete dialog; no activity is started.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()); // no day chart
            Jobs.clickInDialog(month, DelShareDialog.class, R.id.del);
            AppRun.await(() -> days.getAdapter().getItemCount() == 0);
            // After the delete, page 1 (size 8) of today's untracked records on the server is
            // empty.
            assertEquals(0, req.bike_track_not(String.valueOf(now()), "1", "8").blockingFirst().list.size());
        } finally {
            scooter.close();
        }
    }

    @Test
    public void shareKeepsADraftAndPublishes() throws Exception {
        Jobs.signIn();
        AppRun.launch();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordShareActivity.class);
        FragmentActivity share = AppRun.start(intent);
        TitleBar bar = share.findViewById(R.id.titleBar);
        bar.getRightCtv().performClick();
        // Publishing with nothing entered gives the error_50029 toast.
        assertEquals(share.getString(R.string.error_50029), AppRun.lastToast());
        ((EditText) share.findViewById(R.id.desc)).setText("Sunset ride by the lake");
        RecyclerView picked = share.findViewById(R.id.photo_recycler_view);
        Jobs.pickPhoto(share, Jobs.row(picked, 0).findViewById(R.id.img));
        AppRun.await(() -> picked.getAdapter().getItemCount() == 2);
        share.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back with a draft on screen asks through OptionDialog; its camera option keeps the
        // draft, and the text is stored in Hawk under ACTION_KEY_RECORD_SHARE_CONTENT.
        Jobs.clickInDialog(share, OptionDialog.class, R.id.camera);
        assertEquals("Sunset ride by the lake", Hawk.get("ACTION_KEY_RECORD_SHARE_CONTENT"));

        FragmentActivity again = AppRun.start(intent);
        // Reopening with the same intent restores the kept text and photo.
        assertEquals("Sunset ride by the lake", ((EditText) again.findViewById(R.id.desc)).getText().toString());
        RecyclerView photos = again.findViewById(R.id.photo_recycler_view);
        assertEquals(2, photos.getAdapter().getItemCount()); // the photo and the add tile
        // the text cleared and the draft kept again: it comes back without the text
        ((EditText) again.findViewById(R.id.desc)).setText("");
        again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Jobs.clickInDialog(again, OptionDialog.class, R.id.camera);
        FragmentActivity third = AppRun.start(intent);
        // An emptied text is kept as empty; the photo survives regardless.
        assertEquals("", ((EditText) third.findViewById(R.id.desc)).getText().toString());
        assertEquals(2, ((RecyclerView) third.findViewById(R.id.photo_recycler_view)).getAdapter().getItemCount());
        ((EditText) third.findViewById(R.id.desc)).setText("Sunset ride by the lake");
        ((TitleBar) third.findViewById(R.id.titleBar)).getRightCtv().performClick();
        AppRun.await(third::isFinishing);
        assertEquals(third.getString(R.string.share_record_success), AppRun.lastToast());
        // Publishing closes the screen, shows the success toast and removes the stored draft text.
        assertNull(Hawk.get("ACTION_KEY_RECORD_SHARE_CONTENT"));
        // The posted image URL is also the failure message, so a bad link shows in the report.
        String imgs = AppRun.server().lastPost().getString("imgs");
        assertEquals(imgs, "Sunset ride by the lake", AppRun.server().lastPost().getString("content"));
        assertEquals(imgs, 4, android.graphics.BitmapFactory.decodeStream(new java.net.URL(imgs).openStream()).getWidth()); // the 4 px photo picked
    }
}
