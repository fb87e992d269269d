/*
 * Receives BleApiClient write results, send timeouts (code 100) and received data on the main
 * thread.
 */
package com.dt.smart.leqi.ble;

import com.clj.fastble.exception.BleException;

public interface BleWriteNotifyListener {
    void onWriteSuccess(int current, int total, byte[] justWrite);

    void onWriteFailure(BleException exception,int cmd);

    void onCharacteristicChanged(byte[] data);

}
