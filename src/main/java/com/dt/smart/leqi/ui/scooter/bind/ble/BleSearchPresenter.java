package com.dt.smart.leqi.ui.scooter.bind.ble;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.ble.BleApiClient;
import com.dt.smart.leqi.network.AppRemoteSubscriber;
import com.dt.smart.leqi.network.parameter.bean.BikeModelBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Scans for scooters over BLE. A device is listed once, when its advertised name starts with the
 * Bluetooth name (hm) of a model from the server's model list.
 */
public class BleSearchPresenter extends BasePresenter<BleSearchView> {

    private List<BikeModelBean> models = new ArrayList<>();
    /**
     * Advertised names of the devices found, by MAC; a MAC already here is not reported again.
     */
    private final Map<String, String> names = new HashMap<>();

    @Inject
    public BleSearchPresenter() {
    }

    /**
     * Loads the model list, then scans (the activity itself only scans when Bluetooth turns on).
     */
    public void bike_model_list() {
        mApi.getReq().bike_model_list()
                .observeOn(Schedulers.io())
                .compose(get().getBaseActivity().<List<BikeModelBean>>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<List<BikeModelBean>>() {
                    @Override
                    public void onNext(List<BikeModelBean> value) {
                        if (value != null) {
                            models = value;
                        }
                        startScan();
                    }
                });
    }

    public void startScan() {
        if (!BleManager.getInstance().isBlueEnable()) return;
        BleApiClient.getInstance().stopScan();
        BleApiClient.getInstance().startScan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                String name = bleDevice.getName();
                if (TextUtils.isEmpty(name) || names.containsKey(bleDevice.getMac()) || get() == null) return;
                for (BikeModelBean model : models) {
                    if (!TextUtils.isEmpty(model.getHm()) && name.startsWith(model.getHm())) {
                        names.put(bleDevice.getMac(), name);
                        get().bikeModelBeanSuccess(new BleSearchBean(model.getModelName(), bleDevice.getMac(), model.getCode(), "1"));
                        return;
                    }
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
            }
        });
    }

    /**
     * Gives the scooter its advertised name and lists it.
     */
    public void bike_car_name(BleSearchBean bean) {
        bean.name = names.get(bean.address);
        get().changeMacName(bean);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        BleApiClient.getInstance().stopScan();
        super.onDestroy(owner);
    }
}
