/*
 * Callbacks ChartPresenter uses to drive the chart screen: an error switch, the detail figures for
 * one hour, and the day's total mileage.
 */
package com.dt.smart.leqi.ui.record.chart;

import com.dt.smart.leqi.base.common.BaseView;
import com.dt.smart.leqi.ui.scooter.ScooterBleBean;

import java.util.List;

public interface ChartView extends BaseView {

    void fail();

    /**
     * 获取实体车行驶轨迹不含轨迹详情 - showSuccess 为 true 时显示成功页面
     */
    void bike_track_not_detail_success(List<ScooterBleBean> bleBeans, String allMileage, String timePeriod, boolean showSuccess);


    void setAllMileage(float allMileage);
}
