/*
 * Detailed record of a ride held as strings. Getters parse the values and hand them to DataUtils
 * for unit or time conversion, with the kmToM flag selecting the conversion in the mileage and max
 * speed getters. Empty fields give 0, or "0.00" for calorie.
 */
package com.dt.smart.leqi.network.parameter.bean;

import android.text.TextUtils;

import com.dt.smart.leqi.base.common.utils.DataUtils;

public class BikeTrackNotDetailBean {

    public String avgSpeed;
    public String bikeId;
    public String calorie;
    public String carbonEmission;
    public String createTime;
    public String economyTree;
    public String maxSpeed;
    public String mileage;
    public String ridingDate;
    public String ridingTime;
    public String timePeriod;

    public float getMaxSpeed(boolean kmToM) {
        return TextUtils.isEmpty(maxSpeed) ? 0.0f : (float) DataUtils.getMileage(Float.parseFloat(maxSpeed), kmToM);
    }

    public String getCalorie() {
        return TextUtils.isEmpty(calorie) ? "0.00" : calorie;
    }

    public float getMileage(boolean kmToM) {
        return TextUtils.isEmpty(mileage) ? 0.0f : (float) DataUtils.getMileages(Float.parseFloat(mileage), kmToM);
    }

    public float getMileage() {
        return TextUtils.isEmpty(mileage) ? 0.0f : (float) DataUtils.getMileage(Float.parseFloat(mileage));
    }

    public long getRidingTimeDouble() {
        return TextUtils.isEmpty(ridingTime) ? 0 : (long) Float.parseFloat(ridingTime);
    }

    public double getRidingTime() {
        return TextUtils.isEmpty(ridingTime) ? 0 : DataUtils.getAllTime(Float.parseFloat(ridingTime));
    }

    public String getTimePeriod() {
        // getTimePeriod parses through float to int before DataUtils.getTimePeriod formats the
        // result, while getTimePeriodInt parses through double. Both truncate, so "13.7" becomes
        // 13.
        int time = TextUtils.isEmpty(timePeriod) ? 0 : (int) Float.parseFloat(timePeriod);
        return DataUtils.getTimePeriod(time);
    }

    public int getTimePeriodInt() {
        return TextUtils.isEmpty(timePeriod) ? 0 : (int) Double.parseDouble(timePeriod);
    }
}
