/*
 * Shows a scooter's details as label/value rows and starts the firmware-version check over
 * Bluetooth. The scooter arrives as a parcelable intent extra. initView reads it and sets up the
 * list, and processLogic fills rows from the model info plus a cached software version. The
 * presenter handles all Bluetooth traffic and calls back through the view interface to check this
 * scooter's connection, read the per-scooter cache key and show a fresh version name.
 */
package com.dt.smart.leqi.ui.scooter.about;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.base.common.utils.LanguageUtils;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.ble.BleApiClient;
import com.dt.smart.leqi.network.parameter.bean.AboutBikeBean;
import com.dt.smart.leqi.network.parameter.bean.ScooterDeviceBean;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @Use：关于车辆
 */
public class AboutScooterActivity extends BaseActivity<AboutScooterView> implements AboutScooterView {
    /**
     * createPresenter returns this same instance, so the presenter the base class manages is also
     * the one registered as a Bluetooth listener in setListener.
     */
    @Inject
    AboutScooterPresenter mPresenter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private AboutScooterAdapter aboutCarAdapter;
    /**
     * Null when the intent lacks the extra; the click handler and processLogic both return early
     * in that case.
     */
    private ScooterDeviceBean scooterDeviceBean;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_about_car;
    }

    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    @Override
    protected BasePresenter<AboutScooterView> createPresenter() {
        return mPresenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(getString(R.string.about_car));
        mTitleBar.setDividerViewVisibility(View.VISIBLE);
        scooterDeviceBean = getIntent().getParcelableExtra("scooterDeviceBean");
        aboutCarAdapter = new AboutScooterAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(aboutCarAdapter);
        // Builds the presenter's prompt dialog on this activity and takes the shared Bluetooth
        // parse state, which the reply handlers read later.
        mPresenter.init();
    }

    @Override
    protected void setListener() {
        setOnClick(R.id.update_firmware, o -> {
            if (scooterDeviceBean == null)
                return;
            // The check needs this scooter's own device to be connected, not just any device.
            if (!isConnectBle()) {
                ToastUtils.showLong(getString(R.string.error_15));
                return;
            }
            mPresenter.sys_version();
        });
        // The presenter removes both listeners in its onDestroy, so it stops receiving Bluetooth
        // events once this screen goes away.
        BleApiClient.getInstance().addBleWriteNotifyListener(mPresenter);
        BleApiClient.getInstance().addBleStateChangeListener(mPresenter);
    }

    @Override
    protected StatusBarMode showBarStatus() {
        return StatusBarMode.Gradual;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        if (scooterDeviceBean == null)
            return;
        boolean zhText = LanguageUtils.isZhText();
        List<AboutBikeBean> list = new ArrayList<>();
        List<ScooterDeviceBean.ModelInfo> modelInfoList = scooterDeviceBean.modelInfoList;
        // Rows follow the order of modelInfoList, and the current language picks the Chinese or
        // English key/value pair for each row.
        if (modelInfoList != null && modelInfoList.size() > 0) {
            for (int i = 0; i < modelInfoList.size(); i++) {
                if (zhText) {
                    list.add(new AboutBikeBean(modelInfoList.get(i).cnKey, modelInfoList.get(i).cnValue));
                } else {
                    list.add(new AboutBikeBean(modelInfoList.get(i).enKey, modelInfoList.get(i).enValue));
                }
            }
        }
        // The software version row is always added last, with the value cached for this scooter or
        // empty if none was stored; CMD_BLE_05_success relies on its position.
        list.add(new AboutBikeBean(getString(R.string.about_car_03), Hawk.get(getActionKeyBleSoftVersion(), "")));
        aboutCarAdapter.setList(list);
        if (isConnectBle())
            mPresenter.send_CMD_BLE_04();
    }

    @Override
    public boolean isConnectBle() {
        // Matches on the exact MAC string; an empty stored MAC or a null device list gives false.
        final List<BleDevice> allConnectedDevice = BleManager.getInstance().getAllConnectedDevice();
        if (!TextUtils.isEmpty(scooterDeviceBean.getBleMac()) && allConnectedDevice != null) {
            for (BleDevice bleDevice : allConnectedDevice) {
                if (bleDevice != null) {
                    if (bleDevice.getMac().equals(scooterDeviceBean.getBleMac())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void CMD_BLE_05_success(String versionName) {
        // Writes into the final row appended by processLogic, then redraws the whole list.
        aboutCarAdapter.getData().get(aboutCarAdapter.getData().size() - 1).title = versionName;
        aboutCarAdapter.notifyDataSetChanged();
    }

    @Override
    public String getActionKeyBleSoftVersion() {
        // A scooter id of 7 gives the key 7_ACTION_KEY_BLE_SOFT_VERSION, so versions cached for
        // different scooters do not collide.
        return scooterDeviceBean.getId() + "_ACTION_KEY_BLE_SOFT_VERSION";
    }

    @Override
    public BaseActivity<AboutScooterView> getBaseActivity() {
        return this;
    }
}
