/*
 * Tests the scooter tab of the main screen against scooters put in range through ScooterRun.
 * dashboard binds the given MACs on the server and launches the app until the authentication frame
 * is written; connected then plays the handshake replies and an unlocked status report. Tests push
 * notify frames with push or status and wait with awaitWritten for the frames the app writes back,
 * comparing them with frames built by Scooter.frame or setting. Results are read from views,
 * toasts, Hawk and the server via req(), and tearDown resets the shared state after each test.
 */
package com.dt.smart.leqi.ui.scooter;

import static com.dt.smart.leqi.ui.scooter.ScooterRun.awaitWritten;
import static com.dt.smart.leqi.ui.scooter.ScooterRun.connected;
import static com.dt.smart.leqi.ui.scooter.ScooterRun.dashboard;
import static com.dt.smart.leqi.ui.scooter.set.Scooter.frame;
import static com.dt.smart.leqi.ui.scooter.ScooterRun.inRange;
import static com.dt.smart.leqi.ui.scooter.ScooterRun.push;
import static com.dt.smart.leqi.ui.my.Jobs.req;
import static com.dt.smart.leqi.ui.my.Jobs.row;
import static com.dt.smart.leqi.ui.scooter.ScooterRun.setting;
import static com.dt.smart.leqi.ui.scooter.ScooterRun.status;
import static com.dt.smart.leqi.ui.scooter.ScooterRun.written;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.clj.fastble.BleManager;
import com.dt.smart.leqi.AppRun;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.utils.FileIOUtils;
import com.dt.smart.leqi.network.parameter.bean.ScooterDeviceBean;
import com.dt.smart.leqi.network.parameter.req.BikeExceptionBody;
import com.dt.smart.leqi.ui.dialog.ErrorDialog;
import com.dt.smart.leqi.ui.dialog.PromptDialog;
import com.dt.smart.leqi.ui.main.Global;
import com.dt.smart.leqi.ui.scooter.prompt.PromptActivity;
import com.dt.smart.leqi.ui.scooter.set.BleSetActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

/** The scooter tab against a scooter played through the BLE stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ScooterDashboardTest {

    @After
    public void tearDown() {
        // Without this, a live connection, recorded frames or an open screen from one test would
        // affect the next.
        ScooterRun.reset();
    }

    /**
     * Sleeps so that consecutive calls are more than 500 ms apart, then idles the main looper so
     * the click's posted work has run before frames or toasts are checked.
     */
    private static void click(FragmentActivity main, int id) throws InterruptedException {
        Thread.sleep(600); // taps are taken once per 500 ms
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(FragmentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Looks through every toast shown since start, not only the last one, and returns true on the
     * first whose view contains the text; toasts with no view are skipped.
     */
    private static boolean toastShown(String text) {
        for (android.widget.Toast toast : shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            ArrayList<View> found = new ArrayList<>();
            if (toast.getView() != null) toast.getView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return true;
        }
        return false;
    }

    @Test
    public void listShowsTheFirstScooterAndAnotherCanBeChosen() {
        // Both scooters are bound, but the tab links only to the first and lists it alone until
        // the list is opened.
        String first = inRange("A"), second = inRange("B");
        FragmentActivity main = dashboard(first, second);
        assertTrue(BleManager.getInstance().isConnected(BleManager.getInstance().getAllConnectedDevice().get(0)));
        assertEquals(first, BleManager.getInstance().getAllConnectedDevice().get(0).getMac());
        RecyclerView devices = main.findViewById(R.id.device_recycler_view);
        assertEquals("Car " + first, ((TextView) row(devices, 0).findViewById(R.id.name)).getText().toString());
        // Tapping the single row expands the list to three rows, with the second scooter at index
        // 2. Choosing it reconnects to that MAC, collapses the list to one row and saves the
        // choice under CAR_DEVICES_BEAN.
        row(devices, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, devices.getAdapter().getItemCount());
        row(devices, 2).performClick();
        AppRun.await(() -> BleManager.getInstance().getAllConnectedDevice().stream().anyMatch(d -> d.getMac().equals(second)));
        assertEquals(1, devices.getAdapter().getItemCount());
        assertEquals(second, Hawk.<ScooterDeviceBean>get(Global.CAR_DEVICES_BEAN).bluetooth);
    }

    @Test
    public void connectsAuthenticatesSyncsTimeAndShowsTheStatusTheScooterReports() {
        FragmentActivity main = dashboard(inRange("LQ"));
        // Byte 1 of a frame holds its command, so this returns the first written frame with
        // command 2. It was written to the ffe0 service and ffe1 characteristic taken from the
        // model's short UUIDs.
        byte[] auth = awaitWritten(2);
        assertEquals("0000ffe0-0000-1000-8000-00805f9b34fb 0000ffe1-0000-1000-8000-00805f9b34fb", ScooterRun.target);
        // The raw resource is split on spaces into a table of hex values. Byte 2 must be 6, and
        // bytes 3 to 8 form three pairs, checked for i = 3, 5 and 7: the first byte indexes the
        // table and the second must equal that entry.
        String[] table = FileIOUtils.readInputStream(main.getResources().openRawResource(R.raw.authentication)).split(" ");
        assertEquals(6, auth[2]);
        for (int i = 3; i < 9; i += 2) assertEquals(Integer.parseInt(table[auth[i]].trim(), 16), auth[i + 1] & 0xFF);
        assertTrue(((CheckedTextView) main.findViewById(R.id.ble_status)).isChecked());
        // The reply to command 3 must make the app write command 6, whose byte 6 is today's day of
        // month. The reply to command 7 then makes it request 0x37 with argument 1.
        push(3, 0);
        byte[] time = awaitWritten(6);
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.DAY_OF_MONTH), time[6]);
        push(7, 0);
        awaitWritten(frame(0x37, 1));
        // Only indices 0, 3, 4 and 21 of the 34-int report are set and the rest stay zero; the
        // mileage is shown with one decimal.
        int[] report = new int[34];
        report[0] = 1;
        report[3] = 0x30; report[4] = 0x39;   // 12345 (total mileage)
        report[21] = 15;                      // battery
        push(0x38, report);
        AppRun.await(() -> text(main, R.id.battery).equals("15"));
        assertEquals("12345.0", text(main, R.id.all_mileage));
        // Arguments are lamp, gear, lock, boot, cruise and mood. Lock 0 must uncheck the lock
        // switch and store a Ble31 with lockCarStatus 0 in Hawk under the current bike id.
        status(0, 2, 0, 1, 0, 0);
        assertFalse(((CheckedTextView) main.findViewById(R.id.carLock)).isChecked());
        assertEquals(0, Hawk.<com.dt.smart.leqi.ble.BleAnalyseBean.Ble31>get(Hawk.get(Global.ACTION_KEY_BIKE_ID)).lockCarStatus);
    }

    @Test
    public void lockAndUnlockFollowTheScootersReport() throws Exception {
        FragmentActivity main = connected(inRange("LQ"));
        // Each tap only writes setting 6; the switch follows the next status report, not the tap.
        click(main, R.id.carLock);
        awaitWritten(setting(6, 1));
        status(0, 1, 1, 1, 0, 0);
        assertTrue(((CheckedTextView) main.findViewById(R.id.carLock)).isChecked());
        click(main, R.id.carLock);
        awaitWritten(setting(6, 0));
        // Clears what was recorded so the 0x37 request with argument 2 must be written after the
        // unlock report, not earlier.
        written.clear();
        status(0, 1, 0, 1, 0, 0);
        assertFalse(((CheckedTextView) main.findViewById(R.id.carLock)).isChecked());
        awaitWritten(frame(0x37, 2)); // after an unlock the scooter is asked again
    }

    @Test
    public void lightsCruiseAndBootModeSwitchOnTheScooter() throws Exception {
        FragmentActivity main = connected(inRange("LQ"));
        // connected reported lamp 0, cruise 0 and boot 1, so each tap writes the opposite state:
        // key 1 on, key 9 on and key 8 off.
        click(main, R.id.headLamp);
        click(main, R.id.cruise_mode);
        click(main, R.id.boot_mode);
        awaitWritten(setting(1, 1));
        awaitWritten(setting(9, 1));
        awaitWritten(setting(8, 0));
        status(0, 1, 0, 1, 0, 1); // the mood light reported on: a tap switches it off
        click(main, R.id.mood_light);
        awaitWritten(setting(11, 0));
    }

    @Test
    public void controlsNeedALinkAndAnUnlockedScooter() throws Exception {
        // Only dashboard is used, so no unlocked report arrives; the lamp tap writes nothing and
        // shows error_34.
        FragmentActivity main = dashboard(inRange("LQ"));
        click(main, R.id.headLamp); // locked until a report says otherwise
        assertEquals(main.getString(R.string.error_34), AppRun.lastToast());
        // This tap goes through while the lamp tap is refused.
        click(main, R.id.boot_mode); // boot mode only needs the link (shown on: 0 until a report)
        awaitWritten(setting(8, 1));
        // Once every device is disconnected, the gear tap is refused with error_06.
        BleManager.getInstance().disconnectAllDevice();
        main.findViewById(R.id.hightGrade).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.error_06), AppRun.lastToast());
    }

    @Test
    public void gearIsChosen() throws Exception {
        FragmentActivity main = connected(inRange("LQ"));
        click(main, R.id.hightGrade);
        // The high-gear tap writes setting 5 with value 3.
        awaitWritten(setting(5, 3));
    }

    @Test
    public void faultIsReportedWithDescriptionAndSolutionAndChargingShown() throws Exception {
        // The server knows fault E2B with English name, description and solution.
        AppRun.server().add("code", Map.of("code", "E2B", "name", "Motor", "nameEn", "Motor fault", "desc", "d", "descEn", "Motor hall fault", "solve", "Call service"));
        FragmentActivity main = connected(inRange("LQ"));
        // Pushes command 8 ending in 0x2B. The app must answer with frame 9, show the English name
        // Motor fault, and leave the server's hot-message count at 1.
        push(8, 0, 0x2B);
        awaitWritten(frame(9));
        AppRun.await(() -> main.findViewById(R.id.error_layout).getVisibility() == View.VISIBLE);
        assertEquals("Motor fault", text(main, R.id.error_tv));
        assertEquals("1", req().msg_hot().blockingFirst().bikeErrNum);
        click(main, R.id.error_layout);
        ErrorDialog dialog = null;
        // The dialog is found by type among the screen's fragments. Its title is error_ble_01
        // formatted with the code, and its description and solution come from descEn and solve.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof ErrorDialog) dialog = (ErrorDialog) f;
        View view = dialog.getDialog().getWindow().getDecorView();
        assertEquals(main.getString(R.string.error_ble_01, "E2B"), ((TextView) view.findViewById(R.id.title)).getText().toString());
        assertEquals("Motor hall fault", ((TextView) view.findViewById(R.id.describe)).getText().toString());
        assertEquals("Call service", ((TextView) view.findViewById(R.id.solution)).getText().toString());
        // Command 10 with 1 is answered with frame 11 and shows the charging icon.
        push(10, 1);
        awaitWritten(frame(11));
        AppRun.await(() -> main.findViewById(R.id.charge_img).getVisibility() == View.VISIBLE);
    }

    @Test
    public void unreadDotAndTheWayIntoMessages() throws Exception {
        String mac = inRange("LQ");
        ScooterRun.login(1);
        // Binds through the API and records exception E01 for the bike before launch, so the
        // unread dot can only come from the server's data.
        req().bike_broad_bind(new com.dt.smart.leqi.network.parameter.req.BikeBroadBindBody(mac, "1", "Car", "DASH")).blockingFirst();
        req().bike_exception(new BikeExceptionBody(req().bike_user_list().blockingFirst().get(0).id, "E01")).blockingFirst();
        FragmentActivity main = AppRun.launch();
        AppRun.await(() -> main.findViewById(R.id.newDot).getVisibility() == View.VISIBLE);
        click(main, R.id.home_news);
        // The message button opens PromptActivity.
        assertEquals(PromptActivity.class.getName(), ScooterRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void unbindTellsTheScooterAndTheServer() throws Exception {
        FragmentActivity main = connected(inRange("LQ"));
        click(main, R.id.car_set);
        // The settings screen is started from the Intent the car_set tap queued.
        FragmentActivity set = AppRun.start(ScooterRun.nextStarted());
        assertEquals(BleSetActivity.class, set.getClass());
        click(set, R.id.unbund_scooter);
        PromptDialog dialog = (PromptDialog) set.getSupportFragmentManager().findFragmentByTag("PromptDialog");
        // Confirming the prompt must write setting 0x0C with 1 to the scooter before the screen
        // finishes.
        dialog.getDialog().findViewById(R.id.confirm).performClick();
        awaitWritten(setting(0x0C, 1));
        AppRun.await(set::isFinishing);
        assertTrue(toastShown(set.getString(R.string.unbund_car_success)));
        // dashboard logged in with the flag at 1, so reading 2 here, along with the success toast
        // and an empty server list, shows the unbind finished.
        assertEquals(2, (int) Hawk.get(Global.ACTION_KEY_BIKE_LIST, 0));
        assertTrue(req().bike_user_list().blockingFirst().isEmpty());
    }
}
