// Stand-in for FastBle (com.clj.fastble): writes a frame to the device: the frame goes to BleManager's write listener,
// or fails when the device offers no such write characteristic.
package com.clj.fastble.bluetooth;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.exception.OtherException;

public class BleConnector {
    private final BleBluetooth bleBluetooth;
    private String serviceUuid;
    private String characteristicUuid;

    BleConnector(BleBluetooth bleBluetooth) {
        this.bleBluetooth = bleBluetooth;
    }

    public BleConnector withUUIDString(String serviceUuid, String characteristicUuid) {
        this.serviceUuid = serviceUuid;
        this.characteristicUuid = characteristicUuid;
        return this;
    }

    public void writeCharacteristic(byte[] data, BleWriteCallback callback, String uuidWrite) {
        bleBluetooth.handler.post(() -> {
            if (!bleBluetooth.getDevice().offers(serviceUuid, characteristicUuid, true)) {
                callback.onWriteFailure(new OtherException("this characteristic not support write!"));
                return;
            }
            BleManager.OnWriteListener listener = BleManager.getInstance().getWriteListener();
            if (listener != null) listener.onWrite(bleBluetooth.getDevice(), serviceUuid, characteristicUuid, data);
            callback.onWriteSuccess(1, 1, data);
        });
    }
}
