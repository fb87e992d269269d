/*
 * Shows a list of battery details for the connected scooter and refreshes it about once a second
 * from data the device sends back. initView builds ten labelled rows with empty values and hands
 * them to BatteryInfoAdapter, and processLogic starts BatteryInfoPresenter, which sends the
 * battery-info request over BLE. Each parsed reply arrives in onBatteryInfo, which rewrites every
 * row's text in place and redraws the list. The row with opt 2 carries an icon that opens an
 * explanation dialog.
 */
package com.dt.smart.leqi.ui.scooter.set.battery;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.base.common.utils.DataUtils;
import com.dt.smart.leqi.ble.BleAnalyseBean;
import com.dt.smart.leqi.ui.dialog.PromptDialog;
import com.dt.smart.leqi.ui.main.Global;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BatteryInfoActivity extends BaseActivity<BatteryInfoView> implements BatteryInfoView{

    /**
     * Filled by BatteryInfoActivity_MembersInjector; createPresenter returns this field, so it
     * stays null if injection has not run before that call.
     */
    @Inject
    BatteryInfoPresenter presenter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    BatteryInfoAdapter batteryInfoAdapter;
    /**
     * The adapter is given this same list, so onBatteryInfo edits these beans in place and only
     * needs a redraw to show new values.
     */
    List<BatteryInfoBean> batteryInfoBeanList = new ArrayList<>();


    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    @Override
    protected StatusBarMode showBarStatus() {
        return StatusBarMode.Gradual;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_battery_info;
    }

    @Override
    protected BasePresenter<BatteryInfoView> createPresenter() {
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(getString(R.string.battery_info));
        mTitleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_color_background));
        mTitleBar.setDividerViewVisibility(View.VISIBLE);

        // Clearing first means a second initView call rebuilds the ten rows instead of appending
        // duplicates.
        batteryInfoBeanList.clear();
        // Each opt number is the key that onBatteryInfo's switch matches to pick a field from the
        // reply. Values start as "" so the value column is shown blank until the first reply
        // arrives.
        batteryInfoBeanList.add(new BatteryInfoBean(0, getString(R.string.remain_capacity), ""));
        batteryInfoBeanList.add(new BatteryInfoBean(1, getString(R.string.remain_distance), ""));
        // Only this row gets an icon; the other rows keep ico -1, which the adapter hides.
        batteryInfoBeanList.add(new BatteryInfoBean(2, getString(R.string.discharge_rate), "", R.mipmap.icon_tip));
        batteryInfoBeanList.add(new BatteryInfoBean(3, getString(R.string.battery_date_produced), ""));
        batteryInfoBeanList.add(new BatteryInfoBean(4, getString(R.string.discharge_capacity), ""));
        batteryInfoBeanList.add(new BatteryInfoBean(5, getString(R.string.discharge_energy), ""));
        batteryInfoBeanList.add(new BatteryInfoBean(6, getString(R.string.cycle_index), ""));
        batteryInfoBeanList.add(new BatteryInfoBean(7, getString(R.string.extreme_charge_time), ""));
        batteryInfoBeanList.add(new BatteryInfoBean(8, getString(R.string.extreme_storage_time), ""));
        batteryInfoBeanList.add(new BatteryInfoBean(9, getString(R.string.over_discharge_count), ""));

        batteryInfoAdapter = new BatteryInfoAdapter(batteryInfoBeanList);

        mRecyclerView.setAdapter(batteryInfoAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void setListener() {
        // Child-view taps reach the listener only for registered ids, so ico_img must be added
        // here. This uses the adapter created in initView, so it must run after initView.
        batteryInfoAdapter.addChildClickViewIds(R.id.ico_img);
        batteryInfoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.ico_img:
                        BatteryInfoBean bean = (BatteryInfoBean) adapter.getItem(position);
                        // Only the discharge-rate row reacts to an icon tap; taps on any other row
                        // are ignored.
                        if(bean.opt == 2){
                            PromptDialog promptDialog = new PromptDialog(BatteryInfoActivity.this);
                            // Cancel is disabled and both callbacks are empty, so the dialog only
                            // informs and then closes.
                            promptDialog.setTitleStr(getString(R.string.discharge_rate_title))
                                    .setMsg(getString(R.string.discharge_rate_tip))
                                    .setEnableCancel(false)
                                    .setOnPromptClickListener(new PromptDialog.OnPromptClickListener() {
                                        @Override
                                        public void onPromptCancel() { }

                                        @Override
                                        public void onPromptConfirm() { }
                                    }).show();
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Registers the presenter for BLE events and starts the repeating request; replies come
        // back through onBatteryInfo.
        presenter.init();
    }

    @Override
    public void onBatteryInfo(BleAnalyseBean.Ble31 ble) {
        // Every row is rewritten on every reply, so a value always reflects the latest frame.
        for(BatteryInfoBean bean : batteryInfoBeanList){
            switch (bean.opt){
                case 0: //获取剩余电量百分比（实际为剩余容量）
                    // The raw value is scaled by 0.001 and "0.##" drops trailing zeros, so 5000
                    // shows "5" and 12340 shows "12.34".
                    DecimalFormat decimalFormat = new DecimalFormat("0.##");
                    decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
                    bean.value = decimalFormat.format((double) ble.remainBattery * 0.001);
                    break;
                case 1: //获取剩余里程
                    // The unit suffix and the conversion flag passed to getMileage both follow the
                    // user's km or mile setting.
                    if(Global.isKm()){
                        bean.value = DataUtils.getMileage(ble.drivingMileage, true) + "km";
                    }else{
                        bean.value = DataUtils.getMileage(ble.drivingMileage, false) + "mile";
                    }
                    break;
                case 2: //获取放电率
                    // Appends a literal percent sign, so a rate of 85 shows "85%".
                    bean.value = String.format("%d%%",ble.dischargeRate);
                    break;
                case 3: //获取电池生产日期
                    // An all-zero date is treated as "not set", and the row keeps its previous
                    // text. A null date is copied through, and the adapter then hides the value
                    // view.
                    if(!TextUtils.equals(ble.batteryDateProduced, "0000/00/00")){
                        bean.value = ble.batteryDateProduced;
                    }
                    break;
                case 4: //获取累计放电 / 单电容量(Ah)
                    bean.value = String.valueOf(ble.dischargeCapacity);
                    break;
                case 5: //获取累计放电量(Kwh)
                    bean.value  = String.valueOf(ble.dischargeEnergy);
                    break;
                case 6: //获取循环次数
                    bean.value = String.valueOf(ble.cycleIndex);
                    break;
                case 7: //获取极限充电时间
                    bean.value = DataUtils.stringForTimeV2(ble.extremeChargeTime);

                    break;
                case 8: //获取极限存储时间
                    bean.value = DataUtils.stringForTimeV2(ble.extremeStorageTime);
                    break;
                case 9: //获取过放次数
                    bean.value = String.valueOf(ble.overDischargeCount);
                    break;
                case 10: //获取电池温度
                    bean.value = String.valueOf(ble.batteryTemperature);
                    break;

            }
        }
        // A full redraw is used because any or all rows may have changed.
        batteryInfoAdapter.notifyDataSetChanged();
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }
}
