package com.dt.smart.leqi.ui.scooter.set.battery;

import com.dt.smart.leqi.base.common.BaseView;
import com.dt.smart.leqi.ble.BleAnalyseBean;

/**
 * The callback through which the presenter delivers each parsed battery frame to the screen.
 */
public interface BatteryInfoView extends BaseView {

    void onBatteryInfo(BleAnalyseBean.Ble31 ble31);
}
