/*
 * Stands in for a Bluetooth scooter in tests. It creates the user, the model and the scooter
 * record on the stub server, and registers itself with BleManager under a MAC derived from a
 * serial. Every frame the app writes is recorded in written and answered by a notification that a
 * single background thread pushes 5 ms later. Public int fields hold the scooter's state; tests
 * set them before or during a run, and settings writes update them. Call bindAndLaunch before
 * openSettings, and close after each test.
 */
package com.dt.smart.leqi.ui.scooter.set;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;


import androidx.fragment.app.FragmentActivity;

import com.clj.fastble.BleManager;
import com.dt.smart.leqi.AppRun;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.ble.BleAnalyseBean;
import com.dt.smart.leqi.ble.CmdUtils;
import com.dt.smart.leqi.network.AppReq;
import com.dt.smart.leqi.network.parameter.bean.CaptchaBean;
import com.dt.smart.leqi.network.parameter.req.BikeBindBody;
import com.dt.smart.leqi.network.parameter.req.LoginBody;
import com.dt.smart.leqi.network.parameter.req.UserMobileRegisterBody;
import com.dt.smart.leqi.network.parameter.req.UserSmsBody;
import com.dt.smart.leqi.stub.server.ApiServer;
import com.dt.smart.leqi.ui.main.Global;
import com.dt.smart.leqi.ui.my.Jobs;
import com.orhanobut.hawk.Hawk;

import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A scooter bound to a new user and in range of the phone; it answers the frames the app writes
 * (handshake, status queries, settings) as the scooter does.
 */
public class Scooter {
    /**
     * Static and shared by all instances: it starts at nanoTime modulo 60000 and each new Scooter
     * increments it, so MAC, QR code and model id differ between scooters.
     */
    private static int serial = (int) (System.nanoTime() % 60000);
    private static final String UART = "-b5a3-f393-e0a9-e50e24dcca9e"; // its model's service and characteristics, long UUIDs
    public final String mac, qrcode, modelId;
    /**
     * Each write is recorded here, in order; the list lets the test thread iterate while frames
     * are added without a ConcurrentModificationException.
     */
    public final List<byte[]> written = new CopyOnWriteArrayList<>();
    /**
     * One thread delivers all notifications in scheduled order; close shuts it down.
     */
    private final ScheduledExecutorService air = Executors.newSingleThreadScheduledExecutor();
    /**
     * Defaults: energy 3 and charge 80 (the battery the status report gives); the others start at
     * 0.
     */
    public int lock, unit, bootMode, energy = 3, selfCheck, answer71, charge = 80, isUnlock;
    /**
     * Speed limits of gears 1 to 3, answered to status type 3 and updated by key-3 writes.
     */
    public int[] limits = {6, 15, 25};
    /**
     * Payload of the version answer; UpdateActivityTest reads the first three values as meter code
     * "ABC" and raises index 8 to make the firmware newer.
     */
    public int[] version = {'A', 'B', 'C', 0, 1, 0, 0, 0, 5, 2, 0, 0, 1, 0, 0};
    /**
     * Stays null unless a test sets it, and then no type-4 report is answered.
     */
    public int[] battery;

    public Scooter() {
        serial++;
        // The MAC ends in the serial's two low bytes, e.g. serial 4660 (0x1234) gives
        // AA:BB:CC:DD:12:34.
        mac = String.format("AA:BB:CC:DD:%02X:%02X", serial >> 8 & 0xFF, serial & 0xFF);
        qrcode = "QR" + serial + System.nanoTime();
        modelId = "model" + serial;
    }

    /**
     * Each int is cut to its low byte, so 256 becomes 0; CmdUtils.cmdSum then builds the frame
     * from the command and payload.
     */
    public static byte[] frame(int cmd, int... payload) {
        byte[] data = new byte[payload.length];
        for (int i = 0; i < payload.length; i++) data[i] = (byte) payload[i];
        return CmdUtils.cmdSum((byte) cmd, data);
    }

    /** Registers a new phone user on the server and stores the login as the login screen does. */
    public static void logIn() {
        ApiServer server = AppRun.server();
        AppReq req = Jobs.req();
        // A new phone number per call: "13" followed by nanoTime modulo 10^9.
        String phone = "13" + System.nanoTime() % 1000000000L;
        CaptchaBean captcha = req.captchaImage().blockingFirst();
        // The stub server gives the captcha answer and, next, the SMS code it sent, so
        // registration needs no user input.
        req.user_sms_send(new UserSmsBody(server.captcha(captcha.uuid), phone, "1", captcha.uuid)).blockingFirst();
        req.user_mobile_register(new UserMobileRegisterBody("2000-01-01", "c", "CN", phone, 1, "abc12345", server.lastCode(phone))).blockingFirst();
        // Stores the login reply under the key the app reads for the signed-in user.
        Hawk.put(Global.ACTION_KEY_LOGIN_USER, req.login(new LoginBody("", phone, "abc12345", "")).blockingFirst());
    }

    /** Registers and logs in a new user, binds this scooter, puts it in range; the main screen once connected. */
    public FragmentActivity bindAndLaunch() {
        logIn();
        ApiServer server = AppRun.server();
        AppReq req = Jobs.req();
        // Model record with two images and the service UUIDs; the serial-based code ties it to
        // this scooter.
        server.add("model", Map.of("code", "MC" + serial, "name", "M1", "imgList", List.of(server.url() + "files/a.png", server.url() + "files/b.png"),
                "bleUUID", Map.of("serverFRxUUID", "6e400001" + UART, "serverFTxUUID", "6e400001" + UART, "serverRxUUID", "6e400002" + UART, "serverTxUUID", "6e400003" + UART)));
        // isUnlock is read here, so tests must set it before calling this method.
        server.add("scooter", Map.of("qrcode", qrcode, "bluetooth", mac, "modelCode", "MC" + serial, "modelId", modelId, "isUnlock", isUnlock));
        BikeBindBody bind = new BikeBindBody();
        bind.qrcode = qrcode;
        bind.carName = "My scooter";
        req.bike_bind(bind).blockingFirst();
        Hawk.put(Global.ACTION_KEY_BIKE_LIST, 1);
        // Grants location and Bluetooth permissions up front, so the app asks for none.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // BleAnalyseBean is a singleton that keeps values between tests, so it is reset before
        // connecting.
        BleAnalyseBean.getInstance().reset();
        BleManager.getInstance().addDevice(mac, "scooter", "6e400001" + UART, "6e400002" + UART, "6e400003" + UART);
        // Every write to this device goes through answer, which records it and replies.
        BleManager.getInstance().setWriteListener((device, service, characteristic, data) -> answer(data));
        FragmentActivity main = AppRun.launch();
        // The first 0x37 status query shows the app has connected and begun polling.
        AppRun.await(() -> last(0x37) != null);
        return main;
    }

    /** The settings screen, opened from the scooter tab's settings button. */
    public BleSetActivity openSettings(FragmentActivity main) {
        main.findViewById(R.id.car_set).performClick();
        return (BleSetActivity) AppRun.next();
    }

    /** Ends the run: every activity is destroyed (their timers and BLE listeners end), the scooter leaves. */
    public void close() {
        // Screens are ended first so their timers and listeners stop before the Bluetooth side
        // goes.
        AppRun.endScreens();
        BleManager.getInstance().setWriteListener(null);
        // shutdownNow also drops notifications still scheduled.
        air.shutdownNow();
        BleManager.getInstance().removeDevice(mac);
        BleManager.getInstance().disconnectAllDevice();
    }

    /** A file put on the server (as an upload); its URL. */
    public static String upload(String name, byte[] content) {
        okhttp3.MultipartBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("file", name, okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/octet-stream"), content)).build();
        return Jobs.req().oss_upload(body).blockingFirst().url;
    }

    /** The last frame written with this command, or null. */
    public byte[] last(int cmd) {
        // Byte 1 of a frame is its command; the scan runs newest first, so the latest match wins.
        for (int i = written.size() - 1; i >= 0; i--) if (written.get(i)[1] == (byte) cmd) return written.get(i);
        return null;
    }

    /** The scooter notifies this frame a few milliseconds later, as over the air. */
    public void push(byte[] frame) {
        // Delivers the frame 5 ms later on the answer thread, not inside the write call.
        air.schedule(() -> BleManager.getInstance().pushNotifyData(frame), 5, TimeUnit.MILLISECONDS);
    }

    private void answer(byte[] data) {
        written.add(data);
        // Masked to read the command byte unsigned.
        int cmd = data[1] & 0xFF;
        switch (cmd) {
            case 0x02: push(frame(0x03, 0)); break;
            case 0x06: push(frame(0x07, 0)); break;
            case 0x04: push(frame(0x05, version)); break;
            case 0x34: push(frame(0x35, selfCheck)); break;
            case 0x70: push(frame(0x71, answer71)); break;
            // Echoes the module byte, then answers 1 for module 0 and 0 for any other.
            case 0x22: push(frame(0x23, data[3], data[3] == 0 ? 1 : 0)); break;
            case 0x24: push(frame(0x25, data[3], 0)); break;
            case 0x26: push(frame(0x27, data[3], 0)); break;
            case 0x32:
                // The value is big-endian in bytes 4 and 5, e.g. 0x00 0x01 gives 1.
                int key = data[3], value = (data[4] & 0xFF) << 8 | data[5] & 0xFF;
                // Key 3 carries a gear (1 to 3) in byte 4 and its speed in byte 5: 3, 20 sets
                // limits[2] to 20.
                if (key == 3) {
                    limits[data[4] - 1] = data[5];
                    push(frame(0x33, 3, data[4], data[5]));
                    break;
                }
                if (key == 4) unit = value;
                if (key == 6) lock = value;
                if (key == 8) bootMode = value;
                if (key == 0x0A) energy = value;
                // Echoes key and value, except key 0x0C, whose value is answered as 1; frame keeps
                // only the low byte of the value.
                push(frame(0x33, key, value >> 8, key == 0x0C ? 1 : value));
                break;
            case 0x37:
                // Status query type: 1 general report, 2 settings, 3 gear limits, 4 the battery
                // array when set.
                int type = data[3];
                if (type == 1) push(frame(0x38, report1()));
                if (type == 2) push(frame(0x38, 2, 0, 0, unit, 1, lock, 0, bootMode, 0, energy, 0));
                if (type == 3) push(frame(0x38, 3, limits[0], limits[1], limits[2]));
                if (type == 4 && battery != null) push(frame(0x38, battery));
                break;
        }
    }

    /**
     * A 34-value report with type 1 first and the charge at index 21; every other value is 0.
     */
    private int[] report1() {
        int[] p = new int[34];
        p[0] = 1;
        p[21] = charge;
        return p;
    }
}
