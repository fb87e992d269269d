/*
 * Listens to the shared BleApiClient for incoming BLE notifications and checks each packet through
 * BleAnalyseBean. For a 0x71 reply it shows a success or failure toast and reports success to the
 * view. It registers itself in the constructor and unregisters in onDestroy.
 */
package com.dt.smart.leqi.ui.scooter.set.distanceSet;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.clj.fastble.exception.BleException;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.ble.BleAnalyseBean;
import com.dt.smart.leqi.ble.BleApiClient;
import com.dt.smart.leqi.ble.BleWriteNotifyListener;

import javax.inject.Inject;

public class DistanceSetPresenter extends BasePresenter<DistanceSetView> implements BleWriteNotifyListener {

    private BleAnalyseBean bleAnalyseBean;
    @Inject
    public DistanceSetPresenter() {
        Log.e("TAG", "DistanceSetPresenter: " );
        BleApiClient.getInstance().addBleWriteNotifyListener(this);
        bleAnalyseBean = BleAnalyseBean.getInstance();
    }

    @Override
    public void onWriteSuccess(int current, int total, byte[] justWrite) {

    }

    @Override
    public void onWriteFailure(BleException exception, int currentNum) {

    }

    @Override
    public void onCharacteristicChanged(byte[] datum) {
        // Logs the fourth byte only when the packet is long enough to have one.
        Log.e("TAG", "onCharacteristicChanged: "+(datum.length > 3 ? datum[3] : "") );
        // Packets that resolvingBleData rejects are ignored.
        if (!bleAnalyseBean.resolvingBleData(datum, bleAnalyseBean)) {
            return;
        }
        // A 0x71 in byte 1 marks the reply, and byte 3 holds its status; only 0 counts as success
        // and is passed to the view, which advances its step.
        if (datum[1] == (byte) 0x71) {
            if (datum[3] == 0x00) {
                ToastUtils.showShort(get().getBaseActivity().getString(R.string.setSuccess));
                get().distanceSetResult(datum[3]);
            } else {
                ToastUtils.showShort(get().getBaseActivity().getString(R.string.setFail));
            }
        }

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Removes the listener added in the constructor, so later packets no longer reach this
        // presenter.
        BleApiClient.getInstance().removeBleWriteNotifyListener(this);
    }
}
