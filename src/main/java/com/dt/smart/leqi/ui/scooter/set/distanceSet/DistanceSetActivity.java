/*
 * Walks the user through a setting in steps held in currentSetType: step 0 shows an explanation,
 * steps 1 and 2 each write command 0x70 (payload 0x00, then 0x01), and step 3 shows success and
 * hides the button. The first click moves from 0 to 1 at once, while later steps advance only when
 * the presenter reports a reply status of 0 through distanceSetResult. Each onStart checks the
 * system's bonded devices for the scooter's BLE MAC and, if it is missing, shows a dialog that
 * leads to the system Bluetooth settings. isConnect looks for the same MAC among the connected
 * devices and records that device's name.
 */
package com.dt.smart.leqi.ui.scooter.set.distanceSet;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.base.common.enums.TopBarType;
import com.dt.smart.leqi.base.common.utils.RxBus;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.ble.BleApiClient;
import com.dt.smart.leqi.ble.CmdUtils;
import com.dt.smart.leqi.network.parameter.bean.ScooterDeviceBean;
import com.dt.smart.leqi.send.SystemtBluePairEvent;
import com.dt.smart.leqi.ui.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class DistanceSetActivity extends BaseActivity<DistanceSetView> implements DistanceSetView {
    @BindView(R.id.setBt)
    TextView setBt;
    @BindView(R.id.explainTv)
    TextView explainTv;
    @BindView(R.id.openLockLayout)
    LinearLayout openLockLayout;
    @BindView(R.id.closeLockLayout)
    LinearLayout closeLockLayout;
    @BindView(R.id.setCuccessTv)
    TextView setCuccessTv;
    private String TAG = getClass().getSimpleName();
    ScooterDeviceBean carDeviceBean;
    @Inject
    DistanceSetPresenter presenter;
    private BluetoothAdapter mBluetooth;
    /**
     * Current step, from 0 to 3; setShowLayout shows the matching view, and both the click handler
     * and distanceSetResult increment it.
     */
    private int currentSetType = 0;
    PromptDialog promptDialog;
    /**
     * Recomputed by initBluetooth on every onStart; while it is false and the device is connected,
     * a click opens the pair dialog instead of running a step.
     */
    private boolean isPair = false;//是否配对设备
    /**
     * Name of the connected device, filled as a side effect of isConnect and appended to the pair
     * dialog message when not empty.
     */
    private String blueName = "";

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_distance_set;
    }

    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    @Override
    protected BasePresenter<DistanceSetView> createPresenter() {
        return presenter;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.distance_setting);
        // isConnect and initBluetooth both treat a null bean as not connected and not bonded.
        carDeviceBean = getIntent().getParcelableExtra("scooterDeviceBean");
        setShowLayout(0);
        // Called for its side effect: it fills blueName, so the dialog message set in onStart can
        // include the device name.
        isConnect();
    }

    @Override
    protected void setListener() {
        setOnClick(setBt, aVoid -> {
            // When connected but not bonded, the pair dialog replaces the step action. When not
            // connected, the toast is shown and the switch still runs, so step 0 advances, while
            // steps 1 and 2 stop at their own connection check.
            if (isConnect()) {
                if (!isPair) {
                    openShowPair();
                    return;
                }
            } else {
                // ble 未连接
                ToastUtils.showShort(R.string.pic_home_bluetooth_p);
            }
            switch (currentSetType) {
                case 0:
                    currentSetType++;
                    setShowLayout(currentSetType);
                    break;
                case 1:
                    if (!isConnect()) {
                        ToastUtils.showLong(R.string.error_24);
                        return;
                    }
                    // Step 1 writes command 0x70 with payload 0x00, framed by CmdUtils.cmdSum; the
                    // step does not advance here but only when a success reply comes back through
                    // the presenter.
                    byte[] data = {0x00};
                    BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 0x70, data));
                    break;
                case 2:
                    if (!isConnect()) {
                        ToastUtils.showLong(R.string.error_24);
                        return;
                    }
                    // Step 2 sends the same command with payload 0x01; a success reply then moves
                    // to step 3.
                    byte[] data2 = {0x01};
                    BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 0x70, data2));
                    break;
                default:
                    break;
            }
        });
        // Built here and used by initBluetooth in onStart, so it must exist before onStart runs.
        promptDialog = new PromptDialog(this);
        promptDialog.setConfirmStr(getString(R.string.go_pair));
        promptDialog.setMsg(getString(R.string.pairtSuccess));
        promptDialog.setOnPromptClickListener(new PromptDialog.OnPromptClickListener() {
            @Override
            public void onPromptConfirm() {
                // Confirm posts an event marked as a system pairing, drops the BLE link and opens
                // the system Bluetooth settings so the user can bond there; onStart later posts
                // the flag as false.
                SystemtBluePairEvent systemtBluePairEvent = new SystemtBluePairEvent();
                systemtBluePairEvent.isSystemBluePair = true;
                RxBus.send(systemtBluePairEvent);
                BleApiClient.getInstance().disconnect();
                startActivity(new Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS));
            }

            @Override
            public void onPromptCancel() {

            }
        });
    }

    /**
     * For types 0 to 3 only the matching view is visible; the button reads "go set" for 0,
     * "confirm" for 1 and 2, and is gone at 3.
     */
    private void setShowLayout(int type) {
        isShowLayout(explainTv, type == 0);
        isShowLayout(openLockLayout, type == 1);
        isShowLayout(closeLockLayout, type == 2);
        isShowLayout(setCuccessTv, type == 3);
        switch (type) {
            case 0:
                setBt.setVisibility(View.VISIBLE);
                setBt.setText(getString(R.string.go_set));
                break;
            case 1:
            case 2:
                setBt.setVisibility(View.VISIBLE);
                setBt.setText(getString(R.string.confirm));
                break;
            case 3:
                setBt.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Clears the system-pairing flag and checks bonding again each time the screen becomes
        // visible, for example on return from the system settings.
        SystemtBluePairEvent systemtBluePairEvent = new SystemtBluePairEvent();
        systemtBluePairEvent.isSystemBluePair = false;
        RxBus.send(systemtBluePairEvent);
        initBluetooth();
    }

    @Override
    protected StatusBarMode showBarStatus() {
        return StatusBarMode.Gradual;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    @Override
    public void distanceSetResult(int result) {
        // Only a status of 0 advances; for example, success after step 1 moves currentSetType from
        // 1 to 2 and shows the second layout.
        if (result == 0) {
            currentSetType++;
            setShowLayout(currentSetType);
        }
    }

    /**
     * 显示前往配对的提示框
     */
    public void openShowPair() {
        promptDialog.show();
    }

    private void isShowLayout(View view, boolean isShow) {
        if (isShow) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化蓝牙适配器并检测设备是否已配对
     */
    private void initBluetooth() {
        //获取蓝牙
        mBluetooth = BluetoothAdapter.getDefaultAdapter();

        //检测设备是否已经绑定
        isPair = false;
        // Without an adapter the screen shows a toast and calls finish.
        if (mBluetooth != null) {
            Set<BluetoothDevice> pairedDevices = mBluetooth.getBondedDevices();

            List<BluetoothDevice> list = new ArrayList<>();
            Log.d(TAG, "获取已经配对devices" + pairedDevices.size());
            for (BluetoothDevice blueDevice : pairedDevices) {
                // The device counts as bonded when a bonded address equals the bean's BLE MAC; the
                // loop stops at the first match, so devices after it are not logged.
                if (carDeviceBean != null && blueDevice.getAddress().equals(carDeviceBean.getBleMac())) {
                    isPair = true;
                    break;
                }
                Log.d(TAG, "已经配对的蓝牙设备：");
                Log.d(TAG, blueDevice.getName());
                Log.d(TAG, blueDevice.getAddress());
            }
        } else {
            Toast.makeText(this, getString(R.string.noBluePermission), Toast.LENGTH_SHORT).show();
            finish();
        }

        Log.e(TAG, "initBluetooth: " + carDeviceBean);
        // If not bonded, the dialog message gets the device name appended when isConnect has found
        // one.
        if (!isPair) {
            if (TextUtils.isEmpty(blueName)) {
                promptDialog.setMsg(getString(R.string.pairtSuccess));
            } else {
                promptDialog.setMsg(getString(R.string.pairtSuccess) + getString(R.string.blueName) + " : " + blueName);
            }
            openShowPair();
        }

    }

    /**
     * @return 是否连接
     */
    public boolean isConnect() {
        // Returns false for a null bean, an empty MAC or a null list; on a MAC match it stores the
        // device name in blueName before returning true.
        List<BleDevice> all = BleManager.getInstance().getAllConnectedDevice();
        if (carDeviceBean == null) {
            return false;
        }
        String bleMac = carDeviceBean.getBleMac();
        if (!TextUtils.isEmpty(bleMac) && all != null) {
            for (BleDevice bleDevice : all) {
                if (bleDevice != null) {
                    if (bleDevice.getMac().equals(bleMac)) {
                        blueName = bleDevice.getName();
                        return true;
                    }
                }
            }
        }
        return false;
    }


}
