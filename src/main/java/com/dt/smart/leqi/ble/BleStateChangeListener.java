/*
 * Connection-stage callbacks fired by BleApiClient; isShowDialog is passed through unchanged from
 * connectToMac.
 */
package com.dt.smart.leqi.ble;

import com.clj.fastble.data.BleDevice;

public interface BleStateChangeListener {
    void onStartConnect(boolean isShowDialog);

    void onConnectFail(boolean isShowDialog,BleDevice bleDevice);

    void onConnectSuccess(BleDevice bleDevice);

    void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice);
}
