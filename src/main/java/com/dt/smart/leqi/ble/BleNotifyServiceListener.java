/*
 * Reports whether turning on BLE notification succeeded, or passes the BleException when it
 * failed.
 */
package com.dt.smart.leqi.ble;

import com.clj.fastble.exception.BleException;

/**
 * 开启蓝牙监听结果
 */
public interface BleNotifyServiceListener {

    void onNotifySuccess();

    void onNotifyFailure(BleException exception);
}
