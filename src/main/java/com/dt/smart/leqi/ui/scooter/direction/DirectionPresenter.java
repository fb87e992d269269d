/*
 * Connects DirectionActivity to the BLE link. It builds joystick control frames and writes them
 * wrapped by CmdUtils.cmdSum with 0x32. As a notify and state listener, it passes parsed status
 * frames and connection changes back to the view. Lock state, gear and speed all come from the
 * ble31 record of the shared BleAnalyseBean instance.
 */
package com.dt.smart.leqi.ui.scooter.direction;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.ble.BleAnalyseBean;
import com.dt.smart.leqi.ble.BleApiClient;
import com.dt.smart.leqi.ble.BleStateChangeListener;
import com.dt.smart.leqi.ble.BleWriteNotifyListener;
import com.dt.smart.leqi.ble.CmdUtils;
import com.dt.smart.leqi.ble.SendDataUtils;

import javax.inject.Inject;

public class DirectionPresenter extends BasePresenter<DirectionView> implements
        BleWriteNotifyListener, BleStateChangeListener {

    BleAnalyseBean bleAnalyseBean;

    @Inject
    public DirectionPresenter() {
        bleAnalyseBean = BleAnalyseBean.getInstance();
    }

    /**
     * 车锁状态
     */
    public int getLockState() {
        // The view refuses joystick input whenever this is non-zero.
        return bleAnalyseBean.ble31.lockCarStatus;
    }

    /**
     * 发送方向控制指令
     */
    public void send_CMD_BLE_32(int changeDirect, int direct, int strength) {
        // Nothing is written unless the view reports the scooter's MAC among the connected
        // devices.
        if (!get().isConnect()) {
            return;
        }
        byte[] data = SendDataUtils.CMD_BLE_32(changeDirect, direct, strength);
        BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 0x32, data));
    }

    @Override
    public void onWriteSuccess(int current, int total, byte[] justWrite) {

    }

    @Override
    public void onWriteFailure(BleException exception, int code) {

    }

    @Override
    public void onStartConnect(boolean start) {

    }

    @Override
    public void onConnectFail(boolean scanned, BleDevice bleDevice) {

    }

    @Override
    public void onConnectSuccess(BleDevice bleDevice) {
        get().ble_status(true);
    }

    @Override
    public void onDisConnected(boolean isActive, BleDevice bleDevice) {
        get().ble_status(false);
    }

    @Override
    public void onCharacteristicChanged(byte[] data) {
        // Frames rejected by resolvingBleData are ignored.
        if (!bleAnalyseBean.resolvingBleData(data,bleAnalyseBean)){
            return;
        }
        // Only frames whose second byte is 0x38, 0x33 or 0x05 refresh the view, which then reads
        // ble31.
        if (data[1] == 0x38 || data[1] == 0x33 || data[1] == 0x05) {
            get().reply_ble(bleAnalyseBean.ble31);
        }
    }
}
