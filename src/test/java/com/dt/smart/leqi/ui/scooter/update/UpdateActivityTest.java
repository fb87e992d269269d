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
    private final Scooter scooter = new Scooter();

    @After
    public void tearDown() {
        scooter.close();
    }

    private UpdateActivity open() {
        BleSetActivity set = scooter.openSettings(scooter.bindAndLaunch());
        AppRun.await(() -> BleAnalyseBean.getInstance().ble31.lockCarStatus == 0 && BleAnalyseBean.getInstance().ble05.versionCode != -1);
        Scooter.tapRow(set.findViewById(R.id.recycler_view), 8);
        UpdateActivity update = (UpdateActivity) Scooter.follow();
        AppRun.await(() -> ((TextView) update.findViewById(R.id.soft_version)).getText().toString().endsWith("V1.0.0"));
        // the screen asks the server with the meter code of a version answer it heard itself
        BleAnalyseBean.getInstance().ble05.instrumentListCode = "";
        scooter.push(Scooter.frame(0x05, scooter.version));
        AppRun.await(() -> "ABC".equals(BleAnalyseBean.getInstance().ble05.instrumentListCode));
        return update;
    }

    @Test
    public void newerMeterFirmwareIsDownloadedAndSentInPackets() {
        byte[] file = new byte[200];
        for (int i = 0; i < file.length; i++) file[i] = (byte) (i * 7);
        UpdateActivity update = open();
        AppRun.server().add("soft", Map.of("computerModel", "ABC", "versionCode", 6, "versionName", "1.1.0", "downLink", Scooter.upload("meter.bin", file)));
        AppRun.await(() -> BleAnalyseBean.getInstance().ble31.battery == 80);
        update.findViewById(R.id.check_update_layou).performClick();
        AppRun.await(() -> update.getSupportFragmentManager().findFragmentByTag("VersionUpdateDialog") != null);
        ((DialogFragment) update.getSupportFragmentManager().findFragmentByTag("VersionUpdateDialog")).getDialog().findViewById(R.id.confirm_update).performClick();
        AppRun.await(() -> update.getString(R.string.update_firmware_success).equals(AppRun.lastToast()));
        assertArrayEquals(CmdUtils.cmdSum((byte) 0x22, new byte[]{0, FileUtils.calcCrc8(file), 0, 0, 0, (byte) 200}), scooter.last(0x22));
        List<byte[]> packets = new ArrayList<>();
        for (byte[] frame : scooter.written) if (frame[1] == 0x24) packets.add(frame);
        List<byte[]> expected = SendDataUtils.cmdFile(file, (byte) 0);
        assertEquals(expected.size(), packets.size());
        for (int i = 0; i < packets.size(); i++) assertArrayEquals(expected.get(i), packets.get(i));
        assertArrayEquals(Scooter.frame(0x26, 0), scooter.last(0x26));
        assertTrue(((TextView) update.findViewById(R.id.soft_version)).getText().toString().endsWith(update.getString(R.string.complete)));
    }

    @Test
    public void lowBatteryWarnsAndUpToDateFirmwareSaysSo() {
        scooter.version[8] = 9; // newer than any meter firmware on the server
        UpdateActivity update = open();
        AppRun.await(() -> BleAnalyseBean.getInstance().ble31.battery == 80);
        update.findViewById(R.id.check_update_layou).performClick();
        AppRun.await(() -> update.getString(R.string.now_new_version_hint).equals(AppRun.lastToast()));
        BleAnalyseBean.getInstance().ble31.battery = 20;
        try { Thread.sleep(600); } catch (InterruptedException e) { throw new AssertionError(e); }
        update.findViewById(R.id.check_update_layou).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(update.getSupportFragmentManager().findFragmentByTag("UpdateWarnDialog"));
    }
}
