/*
 * Contract between the scooter screen and its presenter. The view hands the presenter the selected
 * device's model id, bike id, MAC address, BLE UUIDs and connection state. In return it receives
 * parsed BLE replies, the charging byte, error codes, device lists and user data to display. It
 * also exposes its fragment and refresh layout so the presenter can act on them directly.
 */
package com.dt.smart.leqi.ui.scooter;

import com.dt.smart.leqi.base.common.BaseFragment;
import com.dt.smart.leqi.base.common.BaseView;
import com.dt.smart.leqi.ble.BleAnalyseBean;
import com.dt.smart.leqi.network.parameter.bean.BikeCodeBean;
import com.dt.smart.leqi.network.parameter.bean.ScooterDeviceBean;
import com.dt.smart.leqi.network.parameter.bean.UserData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public interface ScooterView extends BaseView {
    public String modelId();

    public String bikeId();

    public String bikeMac();

    public boolean isConnect();

    public void show_error(BikeCodeBean bikeCodeBean);

    public void charge(byte charging);

    public void reply_ble(BleAnalyseBean bleAnalyseBean);

    public void ble_status(boolean isConnect);

    public ScooterDeviceBean.BleUUID getBleUUID();

    public void set_car_ble(List<ScooterBleBean> scooterBleBeanList, BleAnalyseBean.Ble31 ble31);

    public void bike_user_list_success(List<ScooterDeviceBean> models);

    public void user_success(UserData userData);

    public BaseFragment<BaseView> getFragment();

    public SmartRefreshLayout getRefresh();
}
