/*
 * Drives the scooter settings screen: it builds a list of setting rows from the titles and from
 * the device bean passed in the intent, then routes each row tap either to another screen or to a
 * dialog whose choice the presenter sends to the scooter over BLE. Device replies arrive in
 * reply_ble, which refreshes the current values, shows a success toast when a pending choice now
 * matches, and redraws rows 3 to 5. The presenter and the self-check dialog listen for BLE events
 * only between onStart and onStop. Each row that talks to the device first checks isConnect and
 * then that the presenter's lock state is 0; the unbind button checks only the connection.
 */
package com.dt.smart.leqi.ui.scooter.set;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.ble.BleAnalyseBean;
import com.dt.smart.leqi.ble.BleApiClient;
import com.dt.smart.leqi.network.parameter.bean.ModelConfBean;
import com.dt.smart.leqi.network.parameter.bean.ScooterDeviceBean;
import com.dt.smart.leqi.ui.dialog.ChooseSpeedDialog;
import com.dt.smart.leqi.ui.dialog.PromptDialog;
import com.dt.smart.leqi.ui.dialog.SelfCheckingSuccessDialog;
import com.dt.smart.leqi.ui.dialog.UnitDialog;
import com.dt.smart.leqi.ui.h5.pdfH5Activity;
import com.dt.smart.leqi.ui.login.nickname.NicknameActivity;
import com.dt.smart.leqi.ui.main.Global;
import com.dt.smart.leqi.ui.my.revise.Infonickname.InfoNickNameActivity;
import com.dt.smart.leqi.ui.scooter.set.distanceSet.DistanceSetActivity;
import com.dt.smart.leqi.ui.scooter.update.UpdateActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BleSetActivity extends BaseActivity<BleSetView> implements BleSetView {

    @Inject
    BleSetPresenter mPresenter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private final int WRITE_SUCCESS = 1; //蓝牙写入成功
    private final int WRITE_FAIL = 2;  //蓝牙写入失败
    private final int NOT_RESULT = 0;
    /**
     * Default speed limits for the three levels, replaced by each reply_ble and passed into the
     * speed dialog when row 2 is tapped.
     */
    public int speedLimit1 = 5; //等级A档速度
    public int speedLimit2 = 14;  //等级B档速度
    public int speedLimit3 = 24;  //等级C档速度
    /**
     * Holds either "km" or "mile" once a reply has arrived, and is compared with chooseUnit to
     * confirm a unit change.
     */
    private String currrentUnit = "km"; //当前单位
    private String currentGrade = ""; //当前 能量回收
    private String currentLaunchStatus = ""; //当前 启动状态
    private String apparatusVersion = "";
    private String mac = "";
    private String scooterId = ""; //id
    private String scooterName = ""; //scooterName

    /**
     * Pending choices: an empty string means nothing is waiting. reply_ble shows a success toast
     * and clears the field when the device reports the same value.
     */
    private String chooseUnit = ""; //选择的单位
    private String chooseGrade = ""; //选择的 能量回收
    private String chooseLaunchStatu = ""; //选择的 启动状态
    /**
     * Set when a factory reset is confirmed and cleared by the next reply_ble, whatever that reply
     * reports.
     */
    private boolean isRestoreFactorySettings = false;  //是否恢复出厂设置

    private BleSetAdapter bleSetAdapter;
    private PromptDialog promptDialog, promptFactoryDialog;
    private ChooseSpeedDialog chooseSpeedDialog;
    private UnitDialog unitDialog;
    private SelfCheckingSuccessDialog selfCheckingDialog;

    public static final String NICK_NAME = "nickName";
    /**
     * Request code for the nickname screen, matched again in onActivityResult.
     */
    private static final int NICK_NAME_CODE = 0X11;
    String[] titles;
    /**
     * A row's index in this list is its adapter position, so onItemClick, reply_ble and
     * onActivityResult address rows by fixed indices (0, 3, 4, 5).
     */
    List<BleSetBean> setLists = new ArrayList();
    private Dialog updateProDialog;
    public static final String SCOOTER_ID = "scooterId";
    private ScooterDeviceBean scooterDeviceBean;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_ble_set;
    }

    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    @Override
    protected BasePresenter<BleSetView> createPresenter() {
        return mPresenter;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(getString(R.string.set));
        mTitleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_color_background));
        mTitleBar.setDividerViewVisibility(View.VISIBLE);
        // The order of this array fixes the row positions that the click switch relies on; the
        // eleventh title belongs to a row that is added only conditionally.
        titles = new String[]{getString(R.string.car_nickName), getString(R.string.car_phone), getString(R.string.rate_limiting), getString(R.string.device_text_10), getString(R.string.adjust_unit), getString(R.string.energy_recovery), getString(R.string.user_guide), getString(R.string.failure_detection), getString(R.string.update_firmware), getString(R.string.factory_reset),getString(R.string.nearOpenLockConfig)};
        // Display values shown until the first device reply replaces them.
        currentGrade = getString(R.string.high);
        currentLaunchStatus = getString(R.string.on);
        // The bean may be absent, in which case mac, scooterId and scooterName keep their empty
        // defaults.
        scooterDeviceBean = getIntent().getParcelableExtra("scooterDeviceBean");
        if (scooterDeviceBean != null) {
            mac = scooterDeviceBean.getBleMac();
            scooterId = scooterDeviceBean.id;
            scooterName = scooterDeviceBean.carName;
        }
        // On confirm, the unbind dialog sends command 0x0C with value 1 and then asks the
        // presenter to unbind scooterId on the server.
        promptDialog = new PromptDialog(this).setMsg(getString(R.string.unbund_car_hint)).setOnPromptClickListener(new PromptDialog.OnPromptClickListener() {
            @Override
            public void onPromptConfirm() {
                //解绑
                mPresenter.cmdBle32(0x0C, 1);
                mPresenter.bike_bind_id(scooterId);
            }

            @Override
            public void onPromptCancel() {

            }
        });
        promptFactoryDialog = new PromptDialog(this).setMsg(getString(R.string.factory_conform)).setOnPromptClickListener(new PromptDialog.OnPromptClickListener() {
            @Override
            public void onPromptConfirm() {

                // The flag is raised before the command is sent, so the reply_ble that follows
                // knows to report the reset result.
                isRestoreFactorySettings = true;
                mPresenter.cmdBle32(0x0C, 1);
            }

            @Override
            public void onPromptCancel() {

            }
        });
        // This builds rows 0..9 from every title but the last. The last title is used for the row
        // appended below.
        for (int i = 0; i < titles.length - 1; i++) {
            BleSetBean bleSetBean = new BleSetBean();
            bleSetBean.title = titles[i];
            // Only rows 0, 3, 4 and 5 get an initial value; the other rows show a title alone.
            if (i == 0) {
                bleSetBean.Value = scooterName;
            } else if (i == 3) {
                bleSetBean.Value = currentLaunchStatus;
            } else if (i == 4) {
                // Row 4 starts with a labelled string chosen by the global unit setting. Later
                // replies overwrite it with the raw "km"/"mile".
                bleSetBean.Value = getString(Global.isKm() ? R.string.ble_unit_type_o2 : R.string.ble_unit_type_12);
            } else if (i == 5) {
                bleSetBean.Value = currentGrade;
            }

            setLists.add(bleSetBean);
        }

        // Row 10 exists only when the bean's isUnlock is 1; otherwise the list has ten rows and
        // position 10 never reaches the click switch.
        if (scooterDeviceBean != null && scooterDeviceBean.isUnlock == 1) {
            BleSetBean bleSetBean = new BleSetBean();
            bleSetBean.title = titles[titles.length - 1];
            setLists.add(bleSetBean);
        }

        bleSetAdapter = new BleSetAdapter(setLists);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(bleSetAdapter);
        selfCheckingDialog = new SelfCheckingSuccessDialog(this);
        // One self-check entry is created for each string in the resource array, in array order.
        String[] selfcheckings = getResources().getStringArray(R.array.self_checking_array);
        List<SelfCheckingSuccessDialog.SelfCheckingBean> lists = new ArrayList<>();
        for (int i = 0; i < selfcheckings.length; i++) {
            SelfCheckingSuccessDialog.SelfCheckingBean bean = new SelfCheckingSuccessDialog.SelfCheckingBean();
            bean.name = selfcheckings[i];
            lists.add(bean);
        }
        selfCheckingDialog.setLists(lists);
        mPresenter.init();

    }

    @Override
    protected void setListener() {
        // A single UnitDialog serves three settings; the type given to initValue comes back in the
        // callback, where 1 is the unit, 2 energy recovery and 3 the launch status.
        if (unitDialog == null) {
            unitDialog = new UnitDialog(this);
            unitDialog.setOnUnitDialogListener(new UnitDialog.OnUnitDialogListener() {
                @Override
                public void onChooseUnit(String value, int type) {
                    System.out.println("获取到值 " + value + "== " + type);

                    // Each case records the choice before sending it so that reply_ble can confirm
                    // it. Example: picking "mile" sets chooseUnit to "mile" and sends 0x04 with 1;
                    // a reply whose unit is not 0 sets currrentUnit to "mile", which matches, so a
                    // toast is shown and chooseUnit is emptied.
                    switch (type) {
                        case 1: //换算单位
                            chooseUnit = value;
                            if (value.equals("km")) {
                                mPresenter.cmdBle32(0x04, 0);
                            } else {
                                mPresenter.cmdBle32(0x04, 1);
                            }
                            break;
                        case 2://能量回收
                            chooseGrade = value;
                            // Any value other than low or middle is sent as level 3, the same
                            // value reply_ble treats as high.
                            if (value.equals(getString(R.string.low))) {
                                mPresenter.cmdBle32(0x0A, 1);
                            } else if (value.equals(getString(R.string.middle))) {
                                mPresenter.cmdBle32(0x0A, 2);
                            } else {
                                mPresenter.cmdBle32(0x0A, 3);
                            }
                            break;
                        case 3://启动状态
                            chooseLaunchStatu = value;

                            // "on" is sent as 0, which matches reply_ble turning bootMode 0 back
                            // into "on".
                            if (value.equals(getString(R.string.on))) {
                                mPresenter.cmdBle32(0x08, 0);
                            } else {
                                mPresenter.cmdBle32(0x08, 1);
                            }
                            break;

                    }

                }
            });
        }
        if (chooseSpeedDialog == null) {
            chooseSpeedDialog = new ChooseSpeedDialog(this);
            chooseSpeedDialog.setOnChooseDateListener(new ChooseSpeedDialog.OnChooseDateListener() {
                @Override
                public void onChooseDate(int speed1, int speed2, int speed3) {
                    // All three level speeds go to the presenter in one call.
                    mPresenter.limiSpeed(speed1, speed2, speed3);
                }
            });
        }

        // Unbinding needs only a live connection; unlike the setting rows, it does not check the
        // lock state.
        setOnClick(R.id.unbund_scooter, v -> {
            if (!isConnect()) {

                ToastUtils.showLong(R.string.error_24);
                return;
            }
            promptDialog.show();
        });
        bleSetAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Positions follow the titles array: 0 nickname, 1 phone, 2 speed limit, 3 launch
                // mode, 4 unit, 5 energy recovery, 6 manual, 7 self-check, 8 firmware, 9 factory
                // reset, 10 proximity unlock.
                switch (i) {
                    case 6://设备说明书
                        Bundle bundle2 = new Bundle();
                        // With no bean, the manual screen receives an empty modelId.
                        if(scooterDeviceBean!=null){
                            bundle2.putString("modelId", scooterDeviceBean.modelId);
                        }else{
                            bundle2.putString("modelId", "");
                        }
                        ActivityUtils.startActivity(bundle2, pdfH5Activity.class);
                        break;
                    case 10://近程开锁设置；
                        Bundle bundle3 = new Bundle();
                        bundle3.putParcelable("scooterDeviceBean", scooterDeviceBean);
                        ActivityUtils.startActivity(bundle3, DistanceSetActivity.class);
                        break;
                    case 9://恢复出厂设置
                        if (!isConnect()) {
                            ToastUtils.showLong(R.string.error_24);
                            return;
                        }
                        // A non-zero lock state blocks the action with a toast, and the same check
                        // guards rows 2, 3, 4, 5, 7 and 8.
                        if(mPresenter.getLockState()!=0){
                            ToastUtils.showLong(R.string.error_34);
                            return;
                        }
                        promptFactoryDialog.show();
                        break;
                    case 8://升级固件
                        if (!isConnect()) {
                            ToastUtils.showLong(R.string.error_24);
                            return;
                        }
                        if(mPresenter.getLockState()!=0){
                            ToastUtils.showLong(R.string.error_34);
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("scooterDeviceBean", scooterDeviceBean);
                        ActivityUtils.startActivity(bundle, UpdateActivity.class);
                        break;
                    case 7://故障检测
                        if (!isConnect()) {
                            ToastUtils.showLong(R.string.error_24);
                            return;
                        }
                        if(mPresenter.getLockState()!=0){
                            ToastUtils.showLong(R.string.error_34);
                            return;
                        }
                        // The lock is taken on the anonymous listener. The three state checks stop
                        // show from being called while the dialog is already added, visible or
                        // being removed.
                        synchronized (this) {
                            if (!selfCheckingDialog.isAdded() && !selfCheckingDialog.isVisible() && !selfCheckingDialog.isRemoving()) {
                                selfCheckingDialog.show();
                            }
                        }
                        break;
                    case 0:
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("type", 4);
                        bundle1.putString(NICK_NAME, scooterName);
                        bundle1.putString(SCOOTER_ID, scooterId);
                        // Opened for a result so that onActivityResult can write the new name back
                        // into row 0.
                        ActivityUtils.startActivityForResult(bundle1, getBaseActivity(), InfoNickNameActivity.class, NICK_NAME_CODE);
                        break;
                    case 1:
                        Bundle  bundle4 = new Bundle();
                        // The phone screen receives the bike id, image and model code from the
                        // bean, with type 3.
                        bundle4.putString("bikeId", scooterDeviceBean.id);
                        bundle4.putString("bikeImg", scooterDeviceBean.img);
                        bundle4.putString("modelCode",scooterDeviceBean.modelCode);


                        bundle4.putInt("type", 3);
                        ActivityUtils.startActivity(bundle4,NicknameActivity.class);
                        break;
                    case 2:
                        if (!isConnect()) {
                            ToastUtils.showLong(R.string.error_24);
                            return;
                        }
                        if(mPresenter.getLockState()!=0){
                            ToastUtils.showLong(R.string.error_34);
                            return;
                        }
                        //限速设置
                        chooseSpeedDialog.setDate(2, speedLimit1, speedLimit2, speedLimit3);
                        synchronized (this) {
                            if (!chooseSpeedDialog.isAdded() && !chooseSpeedDialog.isVisible() && !chooseSpeedDialog.isRemoving()) {
                                chooseSpeedDialog.show();
                            }
                        }

                        break;
                    case 3://启动方式
                        if (!isConnect()) {
                            ToastUtils.showLong(R.string.error_24);
                            return;
                        }
                        if(mPresenter.getLockState()!=0){
                            ToastUtils.showLong(R.string.error_34);
                            return;
                        }
                        Log.e("TAG", "onItemClick: 1");
                        // initValue passes the current value so the dialog starts on it; type 3
                        // routes the choice to the launch-status branch of onChooseUnit.
                        unitDialog.initValue(currentLaunchStatus, 3);
                        synchronized (this) {
                            if (!unitDialog.isAdded() && !unitDialog.isVisible() && !unitDialog.isRemoving()) {
                                unitDialog.show();
                            }
                        }
                        break;
                    case 4://换算单位
                        if (!isConnect()) {
                            ToastUtils.showLong(R.string.error_24);
                            return;
                        }
                        if(mPresenter.getLockState()!=0){
                            ToastUtils.showLong(R.string.error_34);
                            return;
                        }
                        Log.e("TAG", "onItemClick: 2");
                        unitDialog.initValue(currrentUnit, 1);
                        synchronized (this) {
                            if (!unitDialog.isAdded() && !unitDialog.isVisible() && !unitDialog.isRemoving()) {
                                unitDialog.show();
                            }
                        }
                        break;
                    case 5://能量回收
                        if (!isConnect()) {
                            ToastUtils.showLong(R.string.error_24);
                            return;
                        }
                        if(mPresenter.getLockState()!=0){
                            ToastUtils.showLong(R.string.error_34);
                            return;
                        }
                        Log.e("TAG", "onItemClick: 3");
                        unitDialog.initValue(currentGrade, 2);
                        synchronized (this) {
                            if (!unitDialog.isAdded() && !unitDialog.isVisible() && !unitDialog.isRemoving()) {
                                unitDialog.show();
                            }
                        }
                        break;

                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration here is mirrored by removal in onStop, so the presenter receives BLE writes
        // and state changes only while the screen is started.
        BleApiClient.getInstance().addBleWriteNotifyListener(mPresenter);
        BleApiClient.getInstance().addBleStateChangeListener(mPresenter);
        // initView creates the self-check dialog, and here it is registered for the same write
        // notifications so that it can follow the check results.
        if (selfCheckingDialog != null) BleApiClient.getInstance().addBleWriteNotifyListener(selfCheckingDialog);

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (selfCheckingDialog != null)
            BleApiClient.getInstance().removeBleWriteNotifyListener(selfCheckingDialog);
        BleApiClient.getInstance().removeBleWriteNotifyListener(mPresenter);
        BleApiClient.getInstance().removeBleStateChangeListener(mPresenter);
    }

    @Override
    public void reply_ble(BleAnalyseBean.Ble31 ble31) {
        // Each reply replaces all cached values, so the screen shows the device state rather than
        // what the user last picked.
        speedLimit1 = ble31.speedLimit1;
        speedLimit2 = ble31.speedLimit2;
        speedLimit3 = ble31.speedLimit3;
        if (ble31.unit == 0) {
            currrentUnit = "km";
        } else {
            currrentUnit = "mile";
        }
        // chooseUnit is cleared only on a match, so a pending choice survives replies that still
        // carry the old value.
        if (chooseUnit.equals(currrentUnit)) {
            ToastUtils.showLong(R.string.revise_success);
            chooseUnit = "";
        }
        // Level 1 maps to low, 2 to middle, and any other number to high.
        if (ble31.energyRecoveryLevel == 1) {
            currentGrade = getString(R.string.low);
        } else if (ble31.energyRecoveryLevel == 2) {
            currentGrade = getString(R.string.middle);
        } else {
            currentGrade = getString(R.string.high);
        }
        if (chooseGrade.equals(currentGrade)) {
            ToastUtils.showLong(R.string.revise_success);
            chooseGrade = "";
        }
        if (ble31.bootMode == 0) {
            currentLaunchStatus = getString(R.string.on);
        } else {
            currentLaunchStatus = getString(R.string.off);
        }
        if (chooseLaunchStatu.equals(currentLaunchStatus)) {
            ToastUtils.showLong(R.string.revise_success);
            chooseLaunchStatu = "";
        }
        // A success toast appears only when initDeviceStatus is 1, but the flag is cleared on the
        // first reply either way.
        if (isRestoreFactorySettings) {
            if (ble31.initDeviceStatus == 1) {
                ToastUtils.showLong(R.string.revise_success);
            }
            isRestoreFactorySettings = false;
        }

        // Row 4 receives currrentUnit itself ("km" or "mile"), not the labelled strings used when
        // the list was built.
        setLists.get(3).Value = currentLaunchStatus;
        setLists.get(4).Value = currrentUnit;
        setLists.get(5).Value = currentGrade;
        bleSetAdapter.notifyDataSetChanged();


    }

    @Override
    public boolean isConnect() {
        // True only when a bean exists, its BLE MAC is non-empty, and one of the connected devices
        // reports an exactly equal MAC string; a MAC that differs only in letter case does not
        // match.
        List<BleDevice> connectDeviceList = BleManager.getInstance().getAllConnectedDevice();
        if (scooterDeviceBean == null) return false;
        String bleMac = scooterDeviceBean.getBleMac();
        if (TextUtils.isEmpty(bleMac) || connectDeviceList == null) return false;

        for (BleDevice device : connectDeviceList) {
            if (device != null && device.getMac().equals(bleMac)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public String bikeMac() {
        return null;
    }

    @Override
    public String bikeId() {
        return scooterDeviceBean.id;
    }

    @Override
    public String bikeModel() {
        return scooterDeviceBean.modelId;
    }

    @Override
    public void SendComResult(byte command, byte value, byte result) {
        // Only command 0x33 with value 0x0C is handled: row 4 is set to "km" and just that row is
        // redrawn; every other result is ignored.
        if (command == 0x33 && value == 0x0C) {
            Log.e("TAG", "SendComResult: " + command + " " + value);
            ((BleSetBean) bleSetAdapter.getData().get(4)).Value = "km";
            bleSetAdapter.notifyItemChanged(4);
        }
    }

    @Override
    public void onConnectSuccess() {

    }

    @Override
    public void onDisConnected() {

    }

    @Override
    public void modelConfSuccess(List<ModelConfBean> datas, boolean islogin) {

    }

    @Override
    public void modelConfFails() {

    }

    @Override
    protected StatusBarMode showBarStatus() {
        return StatusBarMode.Gradual;
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold, so a cancelled nickname screen or one that returns no
        // intent leaves row 0 unchanged.
        if (requestCode == NICK_NAME_CODE && resultCode == Activity.RESULT_OK && data != null) {
            scooterName = data.getStringExtra(NICK_NAME);
            setLists.get(0).Value = scooterName;
            bleSetAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the references to the two lazily created dialogs; setListener builds them again if
        // they are null.
        if (chooseSpeedDialog != null) {
            chooseSpeedDialog = null;
        }
        if (unitDialog != null) {
            unitDialog = null;
        }
    }
}
