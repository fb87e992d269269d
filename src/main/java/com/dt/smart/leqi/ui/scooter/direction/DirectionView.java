/*
 * Callbacks the presenter uses on its screen: a connection check, status-frame updates and
 * connection changes.
 */
package com.dt.smart.leqi.ui.scooter.direction;

import com.dt.smart.leqi.base.common.BaseView;
import com.dt.smart.leqi.ble.BleAnalyseBean;

public interface DirectionView extends BaseView {


    boolean isConnect();

    void reply_ble(BleAnalyseBean.Ble31 ble);

    void ble_status(boolean isConnected);
}
