/*
 * Shows one day's riding record: a bar chart of mileage per hour plus max speed, average speed,
 * CO2 saving and riding time for the selected hour. initView reads the unit setting and the "date"
 * extra. processLogic shows the loading layout and asks the injected ChartPresenter to fetch the
 * day and fill the chart. The presenter answers through ChartView: setAllMileage for the day
 * total, bike_track_not_detail_success for the detail figures, and fail for the error layout.
 * Reload repeats the same loading-then-request sequence.
 */
package com.dt.smart.leqi.ui.record.chart;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.callback.ErrorCallback;
import com.dt.smart.leqi.base.common.callback.LoadingCallback;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.base.common.enums.TopBarType;
import com.dt.smart.leqi.base.common.utils.CalendarUtil;
import com.dt.smart.leqi.base.common.utils.DataUtils;
import com.dt.smart.leqi.ui.main.Global;
import com.dt.smart.leqi.ui.scooter.ScooterBleBean;
import com.github.mikephil.charting.charts.BarChart;

import java.util.List;

import javax.inject.Inject;

/**
 * description: 详情页
 */
public class ChartActivity extends BaseActivity<ChartView> implements ChartView {

    @Inject
    ChartPresenter mPresenter;
    @BindView(R.id.chart)
    BarChart mChart;

    @BindView(R.id.mileage)
    TextView mMileage;
    @BindView(R.id.unit)
    TextView mUnit;
    @BindView(R.id.textView17)
    TextView textView17;
    @BindView(R.id.avg_speed)
    TextView avgSpeed;
    @BindView(R.id.avg_speed_unit)
    TextView avgSpeedUnit;
    @BindView(R.id.max_speed)
    TextView maxSpeed;
    @BindView(R.id.max_speed_unit)
    TextView maxSpeedUnit;
    @BindView(R.id.riding_time)
    TextView ridingTime;
    @BindView(R.id.reduce_co2)
    TextView reduceCo2;
    /**
     * Copied from Global once in initView and pushed to the presenter, so labels here and figures
     * there use the same unit choice.
     */
    private boolean isKm;
    /**
     * Numeric string from the "date" intent extra; parsed to a long for the title and passed
     * unchanged as the request's time argument.
     */
    private String date;

    @Override
    protected boolean isOpenDagger() {
        return true;
    }


    @Override
    protected BasePresenter<ChartView> createPresenter() {
        // Returns the field filled by injection, so injection must have run before the base class
        // asks for the presenter.
        return mPresenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        isKm = Global.isKm();
        // Must happen before processLogic starts the request, because the presenter formats every
        // figure with this flag.
        mPresenter.setKm(isKm);
        date = getIntent().getStringExtra("date");
        setTitle(getCreateTime());
    }

    /**
     * 骑行日期
     */
    private String getCreateTime() {
        // Long.parseLong throws if the extra is missing or is not a whole number.
        return CalendarUtil.formatDefaultYearMonthDay(Long.parseLong(date));
    }

    @Override
    protected void setListener() {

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
    protected void processLogic(Bundle savedInstanceState) {
        // The loading layout stays until the presenter reports success or failure.
        showLayout(LoadingCallback.class);
        mPresenter.bike_track_not_detail(mChart, date);
    }


    @Override
    public void bike_track_not_detail_success(List<ScooterBleBean> list, String mileage, String timePeriod, boolean b) {
        //设置单位
        mUnit.setText(getString(isKm ? R.string.ble_unit_type_o2 : R.string.ble_unit_type_12));
        // The presenter adds the list in a fixed order (0 max speed, 1 average speed, 2 CO2
        // saving, 3 riding time), so the reads below depend on that order and on at least four
        // items.
        textView17.setText(getString(isKm ? R.string.ble_unit_type_o2 : R.string.ble_unit_type_12));
        // 设置平均速度
        avgSpeed.setText(list.get(1).name);
        avgSpeedUnit.setText(getString(isKm ? R.string.ble_unit_type_o4 : R.string.ble_unit_type_13));
        // 设置最大速度
        maxSpeed.setText(list.get(0).name);
        maxSpeedUnit.setText(getString(isKm ? R.string.ble_unit_type_o4 : R.string.ble_unit_type_13));
        // 设置骑行时间
        ridingTime.setText(list.get(3).name);
        // 设置二氧化碳减排
        reduceCo2.setText(list.get(2).name);
        // The first load passes true; taps on chart bars refresh these figures with false, so the
        // layout state is left as it is.
        if (b) {
            showSuccess();
        }
    }

    @Override
    public void setAllMileage(float allMileage) {
        // The total arrives as summed raw mileage; DataUtils.getMileage formats it using the same
        // unit flag.
        mMileage.setText("" + DataUtils.getMileage(allMileage, isKm));
    }


    @Override
    protected void onNetReload(View v) {
        showLayout(LoadingCallback.class);
        mPresenter.bike_track_not_detail(mChart, date);
    }

    @Override
    public void fail() {
        showLayout(ErrorCallback.class);
    }

    @Override
    public BaseActivity<ChartView> getBaseActivity() {
        return this;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.test_data;
    }

    @Override
    protected boolean isShowSuccess() {
        return false;
    }

}
