/*
 * Singleton that writes a byte array to a characteristic of an already connected device through
 * FastBle's per-device BleBluetooth connector. Both shorter overloads delegate to the
 * eight-argument write, which validates its inputs and makes one writeCharacteristic call.
 */
package com.dt.smart.leqi.ble;

import com.clj.fastble.BleManager;
import com.clj.fastble.bluetooth.BleBluetooth;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.OtherException;
import com.clj.fastble.utils.BleLog;
import com.dt.smart.leqi.base.common.utils.LogUtils;

public class BleMtuManage {

    private static class BleMtuManagerHolder {
        private static final BleMtuManage sBleManager = new BleMtuManage();
    }

    public static BleMtuManage getInstance() {
        return BleMtuManagerHolder.sBleManager;
    }

    /**
     * Sets split to true.
     */
    public void write(BleDevice bleDevice, String uuid_service, String uuid_write_cha, byte[] data, BleWriteCallback callback) {
        write(bleDevice, uuid_service, uuid_write_cha, data, true, callback);
    }

    /**
     * Sets sendNextWhenLastSuccess to true and the interval between packages to 0.
     */
    public void write(BleDevice bleDevice, String uuid_service, String uuid_write_cha, byte[] data, boolean split, BleWriteCallback callback) {
        write(bleDevice, uuid_service, uuid_write_cha, data, split, true, 0, callback);
    }

    public void write(BleDevice bleDevice, String uuid_service, String uuid_write_cha, byte[] data, boolean split, boolean sendNextWhenLastSuccess, long intervalBetweenTwoPackage, BleWriteCallback callback) {
        // A null callback throws, since there would be nowhere to report; null data instead fails
        // through the callback.
        if (callback == null)
            throw new IllegalArgumentException("BleWriteCallback can not be Null!");
        if (data == null) {
            BleLog.e("data is Null!");
            callback.onWriteFailure(new OtherException("data is Null!"));
            return;
        }

        // Null when FastBle's controller holds no connection for this device, which is reported as
        // a failure instead of writing.
        BleBluetooth bluetooth = BleManager.getInstance().getMultipleBluetoothController().getBleBluetooth(bleDevice);
        if (bluetooth == null)
            callback.onWriteFailure(new OtherException("This device not connect!"));
        else {
            LogUtils.d("发送了记录");
            bluetooth.newBleConnector()
                    .withUUIDString(uuid_service, uuid_write_cha)
                    .writeCharacteristic(data, callback, uuid_write_cha);
        }
    }
}
