/*
 * Tests the firmware upgrade screen with the Scooter double. open() binds and connects the
 * scooter, opens the screen from settings row 8 and makes sure the screen itself heard meter code
 * ABC. Tests then add firmware records to the stub server and confirm the upgrade. assertSent then
 * compares, module by module, the frames the scooter received with those CmdUtils and
 * SendDataUtils build for the same file. tearDown closes the scooter after every test.
 */
package com.dt.smart.leqi.ui.scooter.update;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dt.smart.leqi.AppRun;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.ui.my.Jobs;
import com.dt.smart.leqi.ble.BleAnalyseBean;
import com.dt.smart.leqi.ble.CmdUtils;
import com.dt.smart.leqi.ble.SendDataUtils;
import com.dt.smart.leqi.base.common.utils.FileUtils;
import com.dt.smart.leqi.ui.scooter.set.BleSetActivity;
import com.dt.smart.leqi.ui.scooter.set.Scooter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Firmware upgrade of the meter: version check on the server, download, the upgrade frames. */
@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {
    /**
     * A new instance per test, so every test has its own scooter and user.
     */
    private final Scooter scooter = new Scooter();

    @After
    public void tearDown() {
        scooter.close();
    }

    private UpdateActivity open() {
        BleSetActivity set = scooter.openSettings(scooter.bindAndLaunch());
        // Waits for an unlocked scooter and a parsed version answer, whose versionCode is no
        // longer -1.
        AppRun.await(() -> BleAnalyseBean.getInstance().ble31.lockCarStatus == 0 && BleAnalyseBean.getInstance().ble05.versionCode != -1);
        Jobs.tap(set.findViewById(R.id.recycler_view), 8);
        UpdateActivity update = (UpdateActivity) AppRun.next();
        // "V1.0.0" comes from the scooter's version answer.
        AppRun.await(() -> ((TextView) update.findViewById(R.id.soft_version)).getText().toString().endsWith("V1.0.0"));
        // the screen asks the server with the meter code of a version answer it heard itself
        BleAnalyseBean.getInstance().ble05.instrumentListCode = "";
        // Sends the version answer again so the open screen receives it and sets the meter code
        // afresh.
        scooter.push(Scooter.frame(0x05, scooter.version));
        AppRun.await(() -> "ABC".equals(BleAnalyseBean.getInstance().ble05.instrumentListCode));
        return update;
    }

    /**
     * Each byte is i * step cut to a byte, e.g. step 7 at i = 40 gives 280, stored as 0x18.
     */
    private static byte[] firmware(int size, int step) {
        byte[] file = new byte[size];
        for (int i = 0; i < file.length; i++) file[i] = (byte) (i * step);
        return file;
    }

    /** Confirms the offered upgrade and waits until it has run through. */
    private void upgrade(UpdateActivity update) {
        // 80 is the scooter's default charge; the battery is known before the check starts.
        AppRun.await(() -> BleAnalyseBean.getInstance().ble31.battery == 80);
        update.findViewById(R.id.check_update_layou).performClick();
        AppRun.await(() -> update.getSupportFragmentManager().findFragmentByTag("VersionUpdateDialog") != null);
        ((DialogFragment) update.getSupportFragmentManager().findFragmentByTag("VersionUpdateDialog")).getDialog().findViewById(R.id.confirm_update).performClick();
        AppRun.await(() -> update.getString(R.string.update_firmware_success).equals(AppRun.lastToast()));
    }

    /** The length and check, the packets and the upgrade command the module (0 meter, 1 controller) was sent. */
    private void assertSent(byte[] file, int module) {
        List<byte[]> sent = new ArrayList<>();
        // Keeps length, packet and upgrade frames (0x22, 0x24, 0x26) whose first payload byte is
        // this module.
        for (byte[] frame : scooter.written) if (frame[3] == module && (frame[1] == 0x22 || frame[1] == 0x24 || frame[1] == 0x26)) sent.add(frame);
        List<byte[]> expected = new ArrayList<>();
        // The length frame carries the module, the file's CRC-8, three zero bytes and the length
        // as one byte, which holds the 200- and 150-byte files used here.
        expected.add(CmdUtils.cmdSum((byte) 0x22, new byte[]{(byte) module, FileUtils.calcCrc8(file), 0, 0, 0, (byte) file.length}));
        expected.addAll(SendDataUtils.cmdFile(file, (byte) module));
        expected.add(Scooter.frame(0x26, module));
        // Counts are compared first, so a missing or extra frame fails before contents are
        // compared.
        assertEquals(expected.size(), sent.size());
        for (int i = 0; i < sent.size(); i++) assertArrayEquals(expected.get(i), sent.get(i));
    }

    @Test
    public void newerMeterFirmwareIsDownloadedAndSentInPackets() {
        byte[] file = firmware(200, 7);
        UpdateActivity update = open();
        // versionCode 6 is above the scooter's 5 at version index 8, so an upgrade is offered.
        AppRun.server().add("soft", Map.of("computerModel", "ABC", "versionCode", 6, "versionName", "1.1.0", "downLink", Scooter.upload("meter.bin", file)));
        upgrade(update);
        assertSent(file, 0);
        assertTrue(((TextView) update.findViewById(R.id.soft_version)).getText().toString().endsWith(update.getString(R.string.complete)));
    }

    @Test
    public void controllerFirmwareFollowsTheMeter() {
        byte[] meter = firmware(200, 7), controller = firmware(150, 3);
        UpdateActivity update = open();
        AppRun.server().add("soft", Map.of("computerModel", "ABC", "versionCode", 6, "versionName", "1.1.0", "downLink", Scooter.upload("meter.bin", meter)));
        // The controller record is keyed by the scooter's model id, unlike the meter's, which is
        // keyed by meter code.
        AppRun.server().add("ctrl", Map.of("bikeModel", scooter.modelId, "versionCode", 3, "versionName", "2.1.0", "downLink", Scooter.upload("controller.bin", controller)));
        upgrade(update);
        assertSent(meter, 0);
        assertSent(controller, 1);
        assertTrue(((TextView) update.findViewById(R.id.control_version)).getText().toString().endsWith(update.getString(R.string.complete)));
    }

    @Test
    public void lowBatteryWarnsAndUpToDateFirmwareSaysSo() {
        scooter.version[8] = 9; // newer than any meter firmware on the server
        UpdateActivity update = open();
        AppRun.await(() -> BleAnalyseBean.getInstance().ble31.battery == 80);
        update.findViewById(R.id.check_update_layou).performClick();
        AppRun.await(() -> update.getString(R.string.now_new_version_hint).equals(AppRun.lastToast()));
        // Lowers the charge that the next status reports give.
        scooter.charge = 20;
        try { Thread.sleep(600); } catch (InterruptedException e) { throw new AssertionError(e); } // click throttle
        // Waits until the screen has seen the 20 % charge before trying again.
        AppRun.await(() -> BleAnalyseBean.getInstance().ble31.battery == 20);
        update.findViewById(R.id.check_update_layou).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With low battery the screen warns in UpdateWarnDialog instead of upgrading.
        assertNotNull(update.getSupportFragmentManager().findFragmentByTag("UpdateWarnDialog"));
    }
}
