// Stand-in for FastBle (com.clj.fastble): the phone's BLE radio. Bluetooth on/off is the platform BluetoothAdapter's state.
// A run drives it with addDevice/removeDevice (devices in range), setWriteListener (frames the app writes)
// and pushNotifyData (bytes the device notifies). Callbacks arrive on the main Looper. A write or notify to a
// service or characteristic the device does not offer fails through the callback, as the library does.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.bluetooth.BleBluetooth;
import com.clj.fastble.bluetooth.MultipleBluetoothController;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.OtherException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BleManager {
    public interface OnWriteListener {
        void onWrite(BleDevice device, String serviceUuid, String characteristicUuid, byte[] data);
    }

    private static final BleManager INSTANCE = new BleManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, BleDevice> devicesInRange = Collections.synchronizedMap(new LinkedHashMap<>());
    private final MultipleBluetoothController multipleBluetoothController = new MultipleBluetoothController();
    private volatile BleScanState scanState = BleScanState.STATE_IDLE;
    private OnWriteListener writeListener;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    /** A device in range offering one service with a write and a notify characteristic (full UUIDs). */
    public void addDevice(String mac, String name, String service, String write, String notify) {
        devicesInRange.put(mac, new BleDevice(mac, name, service, write, notify));
    }

    /** The device goes away: a connection to it drops (not actively). */
    public void removeDevice(String mac) {
        devicesInRange.remove(mac);
        BleBluetooth bleBluetooth = multipleBluetoothController.removeBleBluetooth(mac);
        if (bleBluetooth != null)
            handler.post(() -> bleBluetooth.getGattCallback().onDisConnected(false, bleBluetooth.getDevice(), null, 0));
    }

    public void setWriteListener(OnWriteListener writeListener) {
        this.writeListener = writeListener;
    }

    public OnWriteListener getWriteListener() {
        return writeListener;
    }

    /** Bytes every connected device notifies. */
    public void pushNotifyData(byte[] data) {
        for (BleBluetooth bleBluetooth : multipleBluetoothController.getBleBluetoothList()) {
            bleBluetooth.onCharacteristicChanged(data);
        }
    }

    /**
     * Does nothing here; FastBle's init sets up the adapter and controller it uses.
     */
    public void init(Application app) {
    }

    /**
     * Like the next two setters, this ignores its arguments and only returns this for chaining,
     * where FastBle stores the reconnect, timeout and operation settings.
     */
    public BleManager setReConnectCount(int count, long interval) {
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        return this;
    }

    public BleManager setOperateTimeout(int count) {
        return this;
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    @SuppressWarnings("MissingPermission")
    public void enableBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) adapter.enable();
    }

    public void connect(String mac, BleGattCallback callback) {
        handler.post(() -> {
            callback.onStartConnect();
            handler.post(() -> {
                BleDevice device = devicesInRange.get(mac);
                if (device == null || !isBlueEnable()) {
                    callback.onConnectFail(new BleDevice(mac, null, null, null, null), new OtherException("connect fail"));
                    return;
                }
                multipleBluetoothController.addBleBluetooth(new BleBluetooth(device, callback));
                callback.onConnectSuccess(device, null, 0);
            });
        });
    }

    /**
     * FastBle scans over a timed span; this reports every device in range at once in one
     * main-thread task, so cancelScan only stops it from inside onScanning or another thread.
     */
    public void scan(BleScanCallback callback) {
        scanState = BleScanState.STATE_SCANNING;
        handler.post(() -> {
            callback.onScanStarted(isBlueEnable());
            List<BleDevice> inRange, found = new ArrayList<>();
            synchronized (devicesInRange) {
                inRange = new ArrayList<>(devicesInRange.values());
            }
            for (BleDevice device : inRange) {
                if (scanState != BleScanState.STATE_SCANNING || !isBlueEnable()) break;
                found.add(device);
                callback.onScanning(device);
            }
            scanState = BleScanState.STATE_IDLE;
            callback.onScanFinished(found);
        });
    }

    public BleScanState getScanSate() {
        return scanState;
    }

    public void cancelScan() {
        scanState = BleScanState.STATE_IDLE;
    }

    public void disconnectAllDevice() {
        for (BleBluetooth bleBluetooth : multipleBluetoothController.getBleBluetoothList()) {
            disconnect(bleBluetooth.getDevice());
        }
    }

    public void destroy() {
        disconnectAllDevice();
    }

    public boolean isConnected(BleDevice device) {
        return multipleBluetoothController.getBleBluetooth(device) != null;
    }

    public void disconnect(BleDevice device) {
        BleBluetooth bleBluetooth = device == null ? null : multipleBluetoothController.removeBleBluetooth(device.getMac());
        if (bleBluetooth != null)
            handler.post(() -> bleBluetooth.getGattCallback().onDisConnected(true, device, null, 0));
    }

    public void notify(BleDevice device, String serviceUuid, String notifyUuid, BleNotifyCallback callback) {
        BleBluetooth bleBluetooth = multipleBluetoothController.getBleBluetooth(device);
        if (bleBluetooth == null)
            handler.post(() -> callback.onNotifyFailure(new OtherException("This device not connect!")));
        else if (!bleBluetooth.getDevice().offers(serviceUuid, notifyUuid, false))
            handler.post(() -> callback.onNotifyFailure(new OtherException("this characteristic not support notify!")));
        else
            bleBluetooth.setNotifyCallback(callback);
    }

    /**
     * The split flag is ignored: the whole frame is one write reported as 1 of 1, where FastBle
     * cuts data longer than its split size into packets and reports each.
     */
    public void write(BleDevice device, String serviceUuid, String writeUuid, byte[] data, boolean split, BleWriteCallback callback) {
        BleBluetooth bleBluetooth = multipleBluetoothController.getBleBluetooth(device);
        if (bleBluetooth == null)
            handler.post(() -> callback.onWriteFailure(new OtherException("This device not connect!")));
        else
            bleBluetooth.newBleConnector().withUUIDString(serviceUuid, writeUuid).writeCharacteristic(data, callback, writeUuid);
    }

    /**
     * No range check, and the requested mtu is echoed back; FastBle fails values above 512 or
     * below 23 through onSetMTUFailure.
     */
    public void setMtu(BleDevice device, int mtu, BleMtuChangedCallback callback) {
        boolean connected = isConnected(device);
        handler.post(() -> {
            if (connected) callback.onMtuChanged(mtu);
            else callback.onSetMTUFailure(new OtherException("This device not connect!"));
        });
    }

    public List<BleDevice> getAllConnectedDevice() {
        List<BleDevice> devices = new ArrayList<>();
        for (BleBluetooth bleBluetooth : multipleBluetoothController.getBleBluetoothList()) {
            devices.add(bleBluetooth.getDevice());
        }
        return devices;
    }

    public MultipleBluetoothController getMultipleBluetoothController() {
        return multipleBluetoothController;
    }
}
