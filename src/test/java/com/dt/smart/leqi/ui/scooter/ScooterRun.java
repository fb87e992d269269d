package com.dt.smart.leqi.ui.scooter;

import static com.dt.smart.leqi.ui.my.Jobs.req;
import static com.dt.smart.leqi.ui.scooter.set.Scooter.frame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.clj.fastble.BleManager;
import com.dt.smart.leqi.AppRun;
import com.dt.smart.leqi.ui.scooter.set.Scooter;
import com.dt.smart.leqi.ble.BleAnalyseBean;
import com.dt.smart.leqi.ble.CmdUtils;
import com.dt.smart.leqi.ble.SendDataUtils;
import com.dt.smart.leqi.network.parameter.req.BikeBroadBindBody;
import com.dt.smart.leqi.ui.main.Global;
import com.orhanobut.hawk.Hawk;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/** A user, the scooters a run puts in range, and the frames the app writes to them. */
final class ScooterRun {
    private static final AtomicInteger SEQ = new AtomicInteger();
    static final List<byte[]> written = new CopyOnWriteArrayList<>();
    private static final List<String> macs = new ArrayList<>();
    /** The service and characteristic the last frame was written to. */
    static volatile String target;

    static String unique() {
        return System.nanoTime() % 100000 + "" + SEQ.incrementAndGet();
    }

    /** A new phone user, logged in, with this many bikes noted. */
    static void login(int bikeList) {
        Scooter.logIn();
        Hawk.put(Global.ACTION_KEY_BIKE_LIST, bikeList);
    }

    /** A scooter in range with Bluetooth and location allowed; its frames are recorded. */
    static String inRange(String name) {
        int n = SEQ.incrementAndGet();
        String mac = String.format("C0:00:00:00:%02X:%02X", n / 256 % 256, n % 256);
        macs.add(mac);
        String base = "-0000-1000-8000-00805f9b34fb";
        BleManager.getInstance().addDevice(mac, name, "0000ffe0" + base, "0000ffe1" + base, "0000ffe2" + base);
        BleManager.getInstance().setWriteListener((device, service, characteristic, data) -> {
            target = service + " " + characteristic;
            written.add(data);
        });
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        return mac;
    }

    /** Logged in with these scooters (of a model with short UUIDs) bound over BLE, in range: the scooter tab once linked to the first. */
    static FragmentActivity dashboard(String... macs) {
        login(1);
        String model = "DASH" + unique();
        AppRun.server().add("model", Map.of("code", model, "name", "Dash",
                "bleUUID", Map.of("serverFRxUUID", "ffe0", "serverFTxUUID", "ffe0", "serverRxUUID", "ffe1", "serverTxUUID", "ffe2")));
        for (String mac : macs) req().bike_broad_bind(new BikeBroadBindBody(mac, "1", "Car " + mac, model)).blockingFirst();
        BleAnalyseBean.getInstance().reset();
        FragmentActivity main = AppRun.launch();
        awaitWritten(2);
        return main;
    }

    /** Linked, authenticated, time set and unlocked (status with lamp, gear, lock, boot, cruise, mood). */
    static FragmentActivity connected(String mac) {
        FragmentActivity main = dashboard(mac);
        push(3, 0);
        awaitWritten(6);
        push(7, 0);
        awaitWritten(frame(0x37, 1));
        status(0, 1, 0, 1, 0, 0);
        return main;
    }

    static void status(int lamp, int gear, int lock, int boot, int cruise, int mood) {
        int mark = SEQ.incrementAndGet() % 100; // the switch-off time tells this report from the last
        push(0x38, 2, lamp, mark, 0, gear, lock, 0, boot, cruise, 0, mood);
        AppRun.await(() -> BleAnalyseBean.getInstance().ble31.turnOffTime == mark);
    }

    static byte[] setting(int key, int value) {
        return CmdUtils.cmdSum((byte) 0x32, SendDataUtils.CMD_BLE_32(key, value));
    }

    static void push(int cmd, int... payload) {
        BleManager.getInstance().pushNotifyData(frame(cmd, payload));
    }

    static byte[] awaitWritten(int cmd) {
        AppRun.await(() -> written.stream().anyMatch(f -> f[1] == cmd));
        return written.stream().filter(f -> f[1] == cmd).findFirst().get();
    }

    static void awaitWritten(byte[] frame) {
        AppRun.await(() -> written.stream().anyMatch(f -> Arrays.equals(f, frame)));
    }

    /** The activity the app started last (from whichever screen). */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Ends the screens (their BLE timers and listeners) and takes the scooters out of range. */
    static void reset() {
        AppRun.endScreens();
        BleManager.getInstance().disconnectAllDevice();
        for (String mac : macs) BleManager.getInstance().removeDevice(mac);
        macs.clear();
        BleManager.getInstance().setWriteListener(null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        written.clear();
    }
}
