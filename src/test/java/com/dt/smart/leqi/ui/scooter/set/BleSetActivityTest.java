/*
 * Tests the scooter settings screen against a Scooter double that answers the app's Bluetooth
 * frames the way the scooter does. Each test gets a new Scooter whose bindAndLaunch registers a
 * user, binds the scooter and launches the app. openSettings then reaches BleSetActivity, whose
 * rows are tapped by position. Settings writes are checked through the last frame the scooter
 * received for a command, and the screen's text through the adapter's data. Time-driven parts run
 * on a Robolectric looper or an RxJava TestScheduler so the test controls them. tearDown closes
 * the scooter after every test, ending screens, listeners and its answer thread.
 */
package com.dt.smart.leqi.ui.scooter.set;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dt.smart.leqi.AppRun;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.ui.my.Jobs;
import com.dt.smart.leqi.ble.BleAnalyseBean;
import com.contrarywind.view.WheelView;
import com.dt.smart.leqi.network.AppApiManager;
import com.dt.smart.leqi.ui.dialog.ChooseSpeedDialog;
import com.dt.smart.leqi.ui.dialog.PromptDialog;
import com.dt.smart.leqi.ui.dialog.UnitDialog;
import com.dt.smart.leqi.ui.login.nickname.NicknameActivity;
import com.dt.smart.leqi.ui.my.revise.Infonickname.InfoNickNameActivity;

import android.app.Instrumentation;
import android.bluetooth.BluetoothAdapter;
import android.provider.Settings;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.clj.fastble.BleManager;
import com.dt.smart.leqi.ui.dialog.SelfCheckingSuccessDialog;
import com.dt.smart.leqi.ui.h5.pdfH5Activity;
import com.github.barteksc.pdfviewer.PDFView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The scooter settings list: name and picture, and the settings written to the scooter. */
@RunWith(RobolectricTestRunner.class)
public class BleSetActivityTest {
    /**
     * JUnit makes a new test instance per test method, so every test gets its own scooter, with
     * its own MAC, QR code and model id.
     */
    private final Scooter scooter = new Scooter();

    @After
    public void tearDown() {
        // Must run after every test, or the write listener and answer thread would outlive it and
        // answer the next test's frames.
        scooter.close();
    }

    /**
     * Reads the Value of the adapter's i-th item, i.e. the text the settings list holds for that
     * row, without going through item views.
     */
    private static String row(BleSetActivity set, int i) {
        return ((BleSetAdapter) ((RecyclerView) set.findViewById(R.id.recycler_view)).getAdapter()).getData().get(i).Value;
    }

    @Test
    public void renameSavesOnServerAndUpdatesListAndScooterTab() {
        FragmentActivity main = scooter.bindAndLaunch();
        BleSetActivity set = scooter.openSettings(main);
        // Row 0 is the name; tapping it opens the rename screen prefilled with the bound name.
        Jobs.tap(set.findViewById(R.id.recycler_view), 0);
        InfoNickNameActivity edit = (InfoNickNameActivity) AppRun.next();
        EditText name = edit.findViewById(R.id.name);
        assertEquals("My scooter", name.getText().toString());
        // A name of only a space keeps save disabled.
        name.setText(" ");
        assertFalse(edit.findViewById(R.id.save).isEnabled());
        name.setText("Speedy");
        edit.findViewById(R.id.save).performClick();
        AppRun.await(edit::isFinishing);
        assertEquals(set.getString(R.string.revise_success), AppRun.lastToast());
        // Robolectric does not hand a finished activity's result to its caller by itself, so the
        // result of edit is passed to set here, letting set refresh its row.
        shadowOf(set).receiveResult(shadowOf(set).getNextStartedActivityForResult().intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("Speedy", row(set, 0));
        assertEquals("Speedy", AppApiManager.getInstance().getReq().bike_user_list().blockingFirst().get(0).carName);
        // The main screen's scooter tab shows the new name as well.
        assertTrue(AppRun.screen(main).contains("Speedy"));
    }

    @Test
    public void pictureIsPickedFromTheModelImages() {
        FragmentActivity main = scooter.bindAndLaunch();
        BleSetActivity set = scooter.openSettings(main);
        // Row 1 is the picture; the pick screen lists the model's images.
        Jobs.tap(set.findViewById(R.id.recycler_view), 1);
        NicknameActivity pick = (NicknameActivity) AppRun.next();
        RecyclerView images = pick.findViewById(R.id.image_recylcerview);
        // The two images are the a.png and b.png listed on the model record Scooter creates.
        AppRun.await(() -> images.getAdapter().getItemCount() == 2);
        Jobs.tap(images, 1);
        pick.findViewById(R.id.binding).performClick();
        AppRun.await(pick::isFinishing);
        // Picking item 1 and binding stores the URL of b.png on the user's scooter.
        assertEquals(AppRun.server().url() + "files/b.png", AppApiManager.getInstance().getReq().bike_user_list().blockingFirst().get(0).img);
    }

    /** The dialog shown under the tag its class gives, with its view. */
    private static View dialog(FragmentActivity activity, Class<?> type) {
        // Idles the main looper so a pending fragment transaction that shows the dialog is
        // committed before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        // Dialogs are looked up under their class's simple name as tag, e.g. "ChooseSpeedDialog".
        DialogFragment d = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
        return d.getDialog().getWindow().getDecorView();
    }

    private BleSetActivity connectedSettings() {
        BleSetActivity set = scooter.openSettings(scooter.bindAndLaunch());
        // speedLimit3 reaching 25 (the scooter's third limit) and lock status 0 show that the
        // limit and status replies have both been parsed, so the rows can be used.
        AppRun.await(() -> set.speedLimit3 == 25 && BleAnalyseBean.getInstance().ble31.lockCarStatus == 0);
        return set;
    }

    @Test
    public void speedLimitsOfTheThreeGearsAreWritten() throws Exception {
        BleSetActivity set = connectedSettings();
        // Row 2 opens the speed dialog for the three gears.
        Jobs.tap(set.findViewById(R.id.recycler_view), 2);
        View d = dialog(set, ChooseSpeedDialog.class);
        WheelView gears = d.findViewById(R.id.gears), speed = d.findViewById(R.id.speed);
        // The gear wheel opens on index 1, the second gear, whose limit 15 sits at index 15 - 7 =
        // 8: that gear's speed wheel starts at 7.
        assertEquals(1, gears.getCurrentItem());
        assertEquals(15 - 7, speed.getCurrentItem());
        speed.setCurrentItem(3);
        gears.setCurrentItem(2);
        // The third gear's wheel starts at 16, so its limit 25 is index 9.
        assertEquals(25 - 16, speed.getCurrentItem());
        speed.setCurrentItem(4);
        gears.setCurrentItem(1);
        assertEquals(3, speed.getCurrentItem()); // a gear shown again keeps its pick
        gears.setCurrentItem(2);
        d.findViewById(R.id.confirm).performClick();
        // the app waits 700 ms in all for the three writes' results: answer them at once
        for (int i = 0; i < 5000 && !set.getString(R.string.revise_success).equals(AppRun.lastToast()); i++) Thread.sleep(1);
        assertEquals(set.getString(R.string.revise_success), AppRun.lastToast());
        // Trace: gear 1 untouched at 6; gear 2 picked index 3, 7 + 3 = 10; gear 3 picked index 4,
        // 16 + 4 = 20.
        assertArrayEquals(new int[]{6, 10, 20}, scooter.limits);
        // The last limit write is key 3 for gear 3 with 20, so the third gear is written last.
        assertArrayEquals(Scooter.frame(0x32, 3, 3, 20), scooter.last(0x32));
    }

    /** Picks item i of the unit dialog the row opens; the scooter's reply confirms it. */
    private void choose(BleSetActivity set, int row, int item) {
        // Waits after the confirm for the success toast, which the app shows once the scooter has
        // replied.
        Jobs.tap(set.findViewById(R.id.recycler_view), row);
        View d = dialog(set, UnitDialog.class);
        ((WheelView) d.findViewById(R.id.unit)).setCurrentItem(item);
        d.findViewById(R.id.confirm).performClick();
        AppRun.await(() -> set.getString(R.string.revise_success).equals(AppRun.lastToast()));
    }

    @Test
    public void startModeOff() {
        BleSetActivity set = connectedSettings();
        // Row 3 is start mode: item 1 writes key 8 with value 1 and the row reads "off".
        choose(set, 3, 1);
        assertArrayEquals(Scooter.frame(0x32, 8, 0, 1), scooter.last(0x32));
        assertEquals(set.getString(R.string.off), row(set, 3));
    }

    @Test
    public void unitMile() {
        BleSetActivity set = connectedSettings();
        choose(set, 4, 1);
        // Row 4 is the unit: item 1 writes key 4 with value 1, shown as "mile".
        assertArrayEquals(Scooter.frame(0x32, 4, 0, 1), scooter.last(0x32));
        assertEquals("mile", row(set, 4));
    }

    @Test
    public void energyRecoveryLow() {
        BleSetActivity set = connectedSettings();
        choose(set, 5, 2);
        // Row 5 is energy recovery: item 2 writes key 0x0A with value 1, shown as "low".
        assertArrayEquals(Scooter.frame(0x32, 0x0A, 0, 1), scooter.last(0x32));
        assertEquals(set.getString(R.string.low), row(set, 5));
    }

    @Test
    public void factoryResetAfterConfirming() {
        BleSetActivity set = connectedSettings();
        // the next status reply judges the reset: confirm right after the scooter's periodic one
        BleAnalyseBean.getInstance().ble31.battery = -1;
        // The battery field returns to the scooter's charge only after a new status report has
        // been parsed, so one has just arrived.
        AppRun.await(() -> BleAnalyseBean.getInstance().ble31.battery == scooter.charge);
        // Row 9 is the factory reset, which asks in a PromptDialog first.
        Jobs.tap(set.findViewById(R.id.recycler_view), 9);
        dialog(set, PromptDialog.class).findViewById(R.id.confirm).performClick();
        AppRun.await(() -> set.getString(R.string.revise_success).equals(AppRun.lastToast()));
        // The reset is written as key 0x0C; Scooter answers that key with 1.
        assertArrayEquals(Scooter.frame(0x32, 0x0C, 0, 1), scooter.last(0x32));
    }

    @Test
    public void scooterSettingsNeedTheScooterConnectedAndUnlocked() {
        BleSetActivity set = connectedSettings();
        // Locks the scooter's own state as well as notifying the change, so the status reports
        // that follow also say locked.
        scooter.lock = 1;
        scooter.push(Scooter.frame(0x33, 6, 0, 1));
        AppRun.await(() -> BleAnalyseBean.getInstance().ble31.lockCarStatus == 1);
        assertEquals(10, ((RecyclerView) set.findViewById(R.id.recycler_view)).getAdapter().getItemCount()); // no near unlock on this model
        // Each of these rows needs an unlocked scooter and refuses with error_34 while it is
        // locked.
        for (int row : new int[]{2, 3, 4, 5, 7, 8, 9}) {
            Jobs.tap(set.findViewById(R.id.recycler_view), row);
            assertEquals(set.getString(R.string.error_34), AppRun.lastToast());
        }
        // Closing drops the connection; idling lets the app process that before the tap.
        scooter.close();
        shadowOf(Looper.getMainLooper()).idle();
        Jobs.tap(set.findViewById(R.id.recycler_view), 2);
        // Disconnected, the speed row answers with error_24 and opens no dialog.
        assertEquals(set.getString(R.string.error_24), AppRun.lastToast());
        assertNull(set.getSupportFragmentManager().findFragmentByTag("ChooseSpeedDialog"));
    }

    @Test
    public void userManualOfTheModelIsDownloadedAndShown() {
        BleSetActivity set = connectedSettings();
        // The manual record is keyed by the scooter's model id and points at a file uploaded to
        // the server.
        AppRun.server().add("instruction", Map.of("bikeModel", scooter.modelId, "fileUrl", Scooter.upload("manual.pdf", "%PDF-1.4 manual".getBytes())));
        Jobs.tap(set.findViewById(R.id.recycler_view), 6);
        pdfH5Activity pdf = (pdfH5Activity) AppRun.next();
        PDFView view = pdf.findViewById(R.id.pdfView);
        AppRun.await(() -> view.getFile() != null);
        // The downloaded copy is named after the model id, e.g. "manual_model1234.pdf" for modelId
        // "model1234".
        assertEquals("manual_" + scooter.modelId + ".pdf", view.getFile().getName());
    }

    /** Runs the self-check on a test clock: `opened` runs once its dialog shows, before its list (50 ms later); the dialog once it says done. */
    private View selfCheck(BleSetActivity set, Runnable opened) {
        // With the computation scheduler replaced, the self-check's timed steps advance only when
        // the test moves this clock.
        TestScheduler time = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> time);
        try {
            Jobs.tap(set.findViewById(R.id.recycler_view), 7);
            View d = dialog(set, SelfCheckingSuccessDialog.class);
            opened.run();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the list shows 50 ms later
            TextView state = d.findViewById(R.id.selfCheckTv);
            AppRun.await(() -> {
                // Each poll moves the test clock 3 s, letting delayed steps run until the dialog
                // reports success.
                time.advanceTimeBy(3, TimeUnit.SECONDS);
                return set.getString(R.string.self_checking_success).equals(state.getText().toString());
            });
            return d;
        } finally {
            // Restores the real schedulers even when an assertion fails, so later tests are not
            // left on the test clock.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void selfCheckRevealsEachItemAndCountsTheAbnormalOnes() {
        BleSetActivity set = connectedSettings();
        // 0x05 has two bits set, and the dialog counts two abnormal items.
        scooter.selfCheck = 0x05;
        View d = selfCheck(set, () -> { });
        assertEquals("2 " + set.getString(R.string.abnormal), ((TextView) d.findViewById(R.id.exceptionCuontTv)).getText().toString());
    }

    @Test
    public void selfCheckShowsItsResultForAnAllGoodAnswerBeforeTheListShows() {
        BleSetActivity set = connectedSettings();
        BleAnalyseBean.getInstance().ble35.status0 = 1; // the answer 00 clears it
        View d = selfCheck(set, () -> AppRun.await(() -> BleAnalyseBean.getInstance().ble35.status0 == 0)); // read at once, before the list shows
        // With nothing abnormal, the count line is hidden.
        assertEquals(View.GONE, d.findViewById(R.id.exceptionCuontTv).getVisibility());
        List<SelfCheckingSuccessDialog.SelfCheckingBean> items = ((SelfCheckingSuccessDialog.SelfCheckingAdapter) ((RecyclerView) d.findViewById(R.id.recycler_view)).getAdapter()).getData();
        assertTrue(!items.isEmpty() && items.stream().allMatch(item -> item.status == 3)); // every item checked, all good
    }

    @Test
    public void nearUnlockAsksToPairThenSetsBothDistances() throws Exception {
        // Set before binding, since bindAndLaunch copies isUnlock into the scooter record; the
        // model then offers near unlock.
        scooter.isUnlock = 1;
        BleSetActivity set = connectedSettings();
        assertEquals(11, ((RecyclerView) set.findViewById(R.id.recycler_view)).getAdapter().getItemCount()); // its row once
        // Row 10, the eleventh, is near unlock; it opens its own screen, which asks to pair first.
        Jobs.tap(set.findViewById(R.id.recycler_view), 10);
        FragmentActivity near = AppRun.next();
        // Confirming the prompt sends the user to the system Bluetooth settings.
        dialog(near, PromptDialog.class).findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        // paired in the system settings, back on the screen
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Set.of(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(scooter.mac)));
        // Runs the screen through pause, stop, restart, start and resume as if the user came back
        // from the settings, so its return handling sees the now bonded device.
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(near);
        host.callActivityOnStop(near);
        host.callActivityOnRestart(near);
        host.callActivityOnStart(near);
        host.callActivityOnResume(near);
        // The screen connects only after the pairing is seen; setting needs that connection.
        AppRun.await(() -> !BleManager.getInstance().getAllConnectedDevice().isEmpty());
        View button = near.findViewById(R.id.setBt);
        // This first tap is not counted: each later step expects one new 0x70 write.
        button.performClick();
        // Two steps write 0x70 with payload 0 and then 1, one per distance; the scooter answers
        // each with 0x71 and answer71.
        for (int step = 0; step < 2; step++) {
            int sent = scooter.written.size();
            Thread.sleep(600); // the button takes one tap in 500 ms
            button.performClick();
            // Waits for the toast and for a write beyond those counted before the tap.
            AppRun.await(() -> near.getString(R.string.setSuccess).equals(AppRun.lastToast()) && scooter.written.size() > sent);
            assertArrayEquals(Scooter.frame(0x70, step), scooter.last(0x70));
            // Clears toasts so the next step's success toast is a new one.
            ShadowToast.reset();
        }
        // The success text shows once both distances are set.
        assertEquals(View.VISIBLE, near.findViewById(R.id.setCuccessTv).getVisibility());
    }
}
