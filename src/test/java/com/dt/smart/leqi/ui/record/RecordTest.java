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
import com.dt.smart.leqi.network.parameter.bean.BikeTrackNotBean;
import com.dt.smart.leqi.network.parameter.bean.BikeTrackNotDetailBean;
import com.dt.smart.leqi.network.parameter.bean.UserData;
import com.dt.smart.leqi.network.parameter.req.BikeTrackBody;
import com.dt.smart.leqi.network.parameter.req.BikeTrackNotBody;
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

import java.util.ArrayList;
import java.util.List;

/** Jobs 53-57: the records tab, the monthly list with delete, the day chart, the ranking, sharing. */
@RunWith(RobolectricTestRunner.class)
public class RecordTest {

    private final AppReq req = Jobs.req();

    /** A ride of today the scooter handed over earlier, uploaded as the app uploads it. */
    private void rideToday(UserData user, String km) {
        BikeTrackNotBody ride = new BikeTrackNotBody();
        ride.userId = user.id;
        ride.ridingDate = String.valueOf(System.currentTimeMillis());
        ride.mileage = km;
        ride.ridingTime = "1800";
        ride.maxSpeed = "25";
        ride.timePeriod = "9";
        List<List<BikeTrackNotBody>> upload = new ArrayList<>();
        upload.add(List.of(ride));
        req.bike_track_not(upload).blockingFirst();
    }

    private static RecordFragment recordTab(FragmentActivity main) {
        ((RadioButton) main.findViewById(R.id.fragment_record)).setChecked(true);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecordFragment) return (RecordFragment) f;
        }
        throw new AssertionError(AppRun.screen(main));
    }

    @Test
    public void recordsTabShowsWeekChartAndRecentRides() {
        UserData user = Jobs.signIn();
        rideToday(user, "12");
        FragmentActivity main = AppRun.launch();
        RecordFragment tab = recordTab(main);
        RecyclerView recent = tab.getView().findViewById(R.id.recycler_view);
        AppRun.await(() -> recent.getAdapter().getItemCount() == 1);
        LineChart week = tab.getView().findViewById(R.id.line_chart);
        AppRun.await(() -> week.getData() != null);
        BikeTrackNotBean today = req.bike_track_not(String.valueOf(System.currentTimeMillis() / 1000), "1", "8").blockingFirst().list.get(0);
        assertEquals(7, week.getData().getDataSetByIndex(0).getEntries().size());
        assertEquals(12f, week.getData().getDataSetByIndex(0).getEntries().get(today.getWeekDay() - 1).getY(), 0.01f);
    }

    @Test
    public void rideHistoryFromTheScooterIsUploaded() {
        Scooter scooter = new Scooter();
        try {
            FragmentActivity main = scooter.bindAndLaunch();
            long day = System.currentTimeMillis() / 1000;
            // ride date (4 bytes, seconds); per ride: duration (2), max speed (2), time period (1), mileage (2)
            scooter.push(Scooter.frame(0x64, (int) (day >> 24), (int) (day >> 16), (int) (day >> 8), (int) day, 0x07, 0x08, 0, 25, 9, 0, 7));
            AppRun.await(() -> scooter.last(0x65) != null);
            assertArrayEquals(new byte[]{0x55, 0x65, 0, (byte) 0xCF}, scooter.last(0x65));
            AppRun.await(() -> req.bike_track_not_detail(String.valueOf(day)).blockingFirst().size() == 1);
            BikeTrackNotDetailBean ride = req.bike_track_not_detail(String.valueOf(day)).blockingFirst().get(0);
            assertEquals("1800", ride.ridingTime);
            assertEquals("25", ride.maxSpeed);
            assertEquals("9", ride.timePeriod);
            assertEquals("7", ride.mileage);
            RecordFragment tab = recordTab(main);
            AppRun.await(() -> ((RecyclerView) tab.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 1);
        } finally {
            scooter.close();
        }
    }

    /** A tracked ride of today, posted as a track upload (the app's requests have no such upload). */
    private static void trackToday(String km) throws java.io.IOException {
        BikeTrackBody ride = new BikeTrackBody();
        ride.startTime = String.valueOf(System.currentTimeMillis());
        ride.mileage = km;
        ride.ridingTime = "1800";
        Jobs.call(Jobs.token(), "bike/track", JSON.toJSONString(ride));
    }

    @Test
    public void trackedMonthListShowsTotalAndDeletes() throws Exception {
        UserData user = Jobs.signIn();
        trackToday("12");
        trackToday("3.5");
        AppRun.launch();
        FragmentActivity month = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), RecordListActivity.class).putExtra("type", 2));
        assertTrue(AppRun.screen(month).contains(month.getString(R.string.have_trail)));
        RecyclerView rides = month.findViewById(R.id.recycler_view);
        AppRun.await(() -> rides.getAdapter().getItemCount() == 2);
        assertEquals(month.getString(R.string.ble_unit_type_11, 15.5) + "  " + month.getString(R.string.ble_unit_type_o2),
                ((TextView) month.findViewById(R.id.all_km)).getText().toString());

        Jobs.row(rides, 0).performLongClick();
        Jobs.clickInDialog(month, DelShareDialog.class, R.id.del);
        AppRun.await(() -> rides.getAdapter().getItemCount() == 1);
        String thisMonth = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
        assertEquals(1, req.bike_track(user.id, thisMonth).blockingFirst().size());
    }

    @Test
    public void monthListOpensDayChartRankingAndDeletes() {
        UserData user = Jobs.signIn();
        rideToday(user, "12");
        rideToday(user, "3.5");
        FragmentActivity main = AppRun.launch();
        RecordFragment tab = recordTab(main);
        tab.getView().findViewById(R.id.month_tv).performClick();
        FragmentActivity month = AppRun.next();
        assertEquals(RecordListActivity.class, month.getClass());
        RecyclerView days = month.findViewById(R.id.recycler_view);
        AppRun.await(() -> days.getAdapter().getItemCount() == 1);
        assertEquals(month.getString(R.string.ble_unit_type_11, 15.5) + "  " + month.getString(R.string.ble_unit_type_o2),
                ((TextView) month.findViewById(R.id.all_km)).getText().toString());

        Jobs.row(days, 0).performClick();
        FragmentActivity chart = AppRun.next();
        assertEquals(ChartActivity.class, chart.getClass());
        TextView km = chart.findViewById(R.id.mileage);
        AppRun.await(() -> km.getText().length() > 0);
        assertTrue(km.isShown());
        assertEquals("12.0", km.getText().toString()); // only the first ride of an hour counts
        assertEquals(chart.getString(R.string.ble_unit_type_11, 24.0), ((TextView) chart.findViewById(R.id.avg_speed)).getText().toString());
        assertEquals(chart.getString(R.string.ble_unit_type_11, 25f), ((TextView) chart.findViewById(R.id.max_speed)).getText().toString());
        assertEquals("00:30:00", ((TextView) chart.findViewById(R.id.riding_time)).getText().toString());
        assertEquals(chart.getString(R.string.ble_unit_type_11, com.dt.smart.leqi.base.common.utils.DataUtils.getCarbonEmission(12)),
                ((TextView) chart.findViewById(R.id.reduce_co2)).getText().toString());
        com.github.mikephil.charting.charts.BarChart bars = chart.findViewById(R.id.chart);
        assertEquals(24, bars.getData().getDataSetByIndex(0).getEntries().size());
        assertEquals(12f, bars.getData().getDataSetByIndex(0).getEntries().get(9).getY(), 0.01f);

        ((TitleBar) month.findViewById(R.id.titleBar)).getRightCtv().performClick();
        FragmentActivity ranking = AppRun.next();
        assertEquals(RankingActivity.class, ranking.getClass());
        AppRun.await(() -> ((TextView) ranking.findViewById(R.id.rank)).getText().length() > 0);
        assertEquals(ranking.getString(R.string.ble_unit_type_11, 15.5), ((TextView) ranking.findViewById(R.id.mileage)).getText().toString());

        Jobs.row(days, 0).performLongClick();
        Jobs.clickInDialog(month, DelShareDialog.class, R.id.del);
        AppRun.await(() -> days.getAdapter().getItemCount() == 0);
        assertEquals(0, req.bike_track_not(String.valueOf(System.currentTimeMillis() / 1000), "1", "8").blockingFirst().list.size());
    }

    @Test
    public void shareKeepsADraftAndPublishes() throws Exception {
        Jobs.signIn();
        AppRun.launch();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordShareActivity.class);
        FragmentActivity share = AppRun.start(intent);
        TitleBar bar = share.findViewById(R.id.titleBar);
        bar.getRightCtv().performClick();
        assertEquals(share.getString(R.string.error_50029), AppRun.lastToast());
        ((EditText) share.findViewById(R.id.desc)).setText("Sunset ride by the lake");
        share.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Jobs.clickInDialog(share, OptionDialog.class, R.id.camera);
        assertEquals("Sunset ride by the lake", Hawk.get("ACTION_KEY_RECORD_SHARE_CONTENT"));

        FragmentActivity again = AppRun.start(intent);
        assertEquals("Sunset ride by the lake", ((EditText) again.findViewById(R.id.desc)).getText().toString());
        RecyclerView photos = again.findViewById(R.id.photo_recycler_view);
        Jobs.pickPhoto(again, Jobs.row(photos, 0).findViewById(R.id.img));
        AppRun.await(() -> photos.getAdapter().getItemCount() == 2);
        ((TitleBar) again.findViewById(R.id.titleBar)).getRightCtv().performClick();
        AppRun.await(again::isFinishing);
        assertEquals(again.getString(R.string.share_record_success), AppRun.lastToast());
        assertNull(Hawk.get("ACTION_KEY_RECORD_SHARE_CONTENT"));
        String imgs = AppRun.server().lastPost().getString("imgs");
        assertEquals(imgs, "Sunset ride by the lake", AppRun.server().lastPost().getString("content"));
        assertTrue(imgs, new java.net.URL(imgs).openStream().read() >= 0);
    }
}
