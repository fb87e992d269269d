/*
 * Polls the scooter for battery data over BLE and passes each matching reply to the view. init
 * must run first: it takes the shared BleAnalyseBean, registers for connection and notification
 * events, and starts a one-second timer that writes the request command. Notifications are parsed
 * into that shared bean, and only reply type 0x38 with subtype 0x04 is forwarded as ble31.
 * onDestroy unregisters both listeners and disposes the timer.
 */
package com.dt.smart.leqi.ui.scooter.set.battery;

import androidx.lifecycle.LifecycleOwner;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.ble.BleAnalyseBean;
import com.dt.smart.leqi.ble.BleApiClient;
import com.dt.smart.leqi.ble.BleStateChangeListener;
import com.dt.smart.leqi.ble.BleWriteNotifyListener;
import com.dt.smart.leqi.ble.CmdUtils;
import com.dt.smart.leqi.ble.SendDataUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class BatteryInfoPresenter extends BasePresenter<BatteryInfoView>
    implements BleWriteNotifyListener, BleStateChangeListener {

    @Inject
    public BatteryInfoPresenter() {
    }



    /**
     * Holds the polling subscription so that stopBleFlow can end it.
     */
    private Disposable disposable;
    private BleAnalyseBean bleAnalyseBean;

    public void init() {
        // Assigned before the listener is registered, so onCharacteristicChanged always has a
        // parser to work with.
        bleAnalyseBean = BleAnalyseBean.getInstance();
        BleApiClient.getInstance().addBleStateChangeListener(this);
        BleApiClient.getInstance().addBleWriteNotifyListener(this);
        getBatteryInfo();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        BleApiClient.getInstance().removeBleWriteNotifyListener(this);
        BleApiClient.getInstance().removeBleStateChangeListener(this);
        // Listeners are removed before the timer is stopped, so late notifications are no longer
        // delivered to this presenter.
        stopBleFlow();
        super.onDestroy(owner);
    }

    private void stopBleFlow() {
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }

    public void getBatteryInfo() {
        // The first tick comes one second after subscribing. The stream is tied to the activity
        // lifecycle, and ticks that arrive while a write is still running are dropped instead of
        // queued.
        disposable = Flowable.interval(1, TimeUnit.SECONDS)
                .compose(get().getBaseActivity().bindToLifecycle())
                .onBackpressureDrop()
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Each tick sends the same request: command 0x37 with parameter 0x04,
                        // passed through cmdSum.
                        BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 0x37, SendDataUtils.CMD_BLE_37(0x04)));
                    }
                });
    }

    @Override
    public void onDisConnected(boolean requestByUser, BleDevice bleDevice) {
        // Any disconnect shows a toast, whether or not the user requested it.
        ToastUtils.showLong(R.string.error_06);
    }

    @Override
    public void onConnectSuccess(BleDevice bleDevice) {

    }

    @Override
    public void onStartConnect(boolean isAutoConnect) {

    }

    @Override
    public void onConnectFail(boolean isAutoConnect, BleDevice bleDevice) {

    }

    @Override
    public void onCharacteristicChanged(byte[] data) {
        // If the shared bean rejects or cannot parse the frame, the frame is ignored.
        if (!bleAnalyseBean.resolvingBleData(data, bleAnalyseBean)) return;
        // Only frames with 0x38 at index 1 and 0x04 at index 3 are forwarded to the view; all
        // other frames are dropped.
        if(data[1] == (byte)0x38){
            switch (data[3]){
                case (byte)0x04: //电池信息
                    // The view can already be detached when a notification arrives, so it is
                    // checked before calling back.
                    if (null != get()){
                        get().onBatteryInfo(bleAnalyseBean.ble31);
                    }
                    break;
            }
        }
    }

    @Override
    public void onWriteSuccess(int current, int total, byte[] justWrite) {

    }

    @Override
    public void onWriteFailure(BleException exception, int code) {

    }

}
