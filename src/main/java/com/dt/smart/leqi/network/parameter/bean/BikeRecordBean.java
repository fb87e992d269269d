/*
 * Riding totals and today's figures held as strings. Each getter returns 0 for an empty value and
 * otherwise parses it; the total riding time is also passed through DataUtils.getAllTime.
 */
package com.dt.smart.leqi.network.parameter.bean;

import android.text.TextUtils;

import com.dt.smart.leqi.base.common.utils.DataUtils;

public class BikeRecordBean {

    public String sumCalorie;
    public String sumCarbonEmission;
    public String sumEconomyTree;
    public String sumMileage;
    public String sumRidingTime;
    public String todayMileage;
    public String todayNotMileage;

    public float getTodayMileage() {
        return TextUtils.isEmpty(todayMileage) ? 0.0f : Float.parseFloat(todayMileage);
    }

    public float getTodayNotMileage() {
        return TextUtils.isEmpty(todayNotMileage) ? 0.0f : Float.parseFloat(todayNotMileage);
    }

    /**
     * Parsed as float and then widened to double, so the value keeps only float precision; 0.1
     * reads back as about 0.10000000149.
     */
    public double getSumMileage() {
        return TextUtils.isEmpty(sumMileage) ? 0 : Float.parseFloat(sumMileage);
    }

    public double getSumRidingTime() {
        return TextUtils.isEmpty(sumRidingTime) ? 0 : DataUtils.getAllTime(Float.parseFloat(sumRidingTime));
    }
}
