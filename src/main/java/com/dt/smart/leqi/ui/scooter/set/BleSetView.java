/*
 * Callbacks a Bluetooth settings screen implements, so its presenter can report connection
 * changes, parsed replies, model configuration results and command outcomes, and can ask for the
 * bike's MAC, id and model.
 */
package com.dt.smart.leqi.ui.scooter.set;

import com.dt.smart.leqi.base.common.BaseView;
import com.dt.smart.leqi.ble.BleAnalyseBean;
import com.dt.smart.leqi.network.parameter.bean.ModelConfBean;

import java.util.List;

public interface BleSetView extends BaseView {
    void onConnectSuccess();


    boolean isConnect();

    void onDisConnected();

    void reply_ble(BleAnalyseBean.Ble31 ble);
    void modelConfSuccess(List<ModelConfBean> list,boolean isConnect);
    void modelConfFails();
    String bikeMac();
    String bikeId();
    String bikeModel();
    void SendComResult(byte cmd, byte packetNum, byte response);

}
