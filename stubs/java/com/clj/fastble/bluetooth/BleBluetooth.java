// Stand-in for FastBle (com.clj.fastble): one connected device; notifications pushed by a run reach its notify callback.
package com.clj.fastble.bluetooth;

import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.data.BleDevice;

public class BleBluetooth {
    final Handler handler = new Handler(Looper.getMainLooper());
    private final BleDevice device;
    private final BleGattCallback gattCallback;
    private BleNotifyCallback notifyCallback;

    public BleBluetooth(BleDevice device, BleGattCallback gattCallback) {
        this.device = device;
        this.gattCallback = gattCallback;
    }

    public BleDevice getDevice() {
        return device;
    }

    public BleGattCallback getGattCallback() {
        return gattCallback;
    }

    /**
     * Keeps one notify callback per device, where FastBle keeps one per characteristic UUID; a
     * later notify call replaces it.
     */
    public void setNotifyCallback(BleNotifyCallback notifyCallback) {
        this.notifyCallback = notifyCallback;
        handler.post(notifyCallback::onNotifySuccess);
    }

    /** Delivers bytes the device sends, as a notification. */
    public void onCharacteristicChanged(byte[] data) {
        handler.post(() -> {
            if (notifyCallback != null) notifyCallback.onCharacteristicChanged(data);
        });
    }

    public BleConnector newBleConnector() {
        return new BleConnector(this);
    }
}
