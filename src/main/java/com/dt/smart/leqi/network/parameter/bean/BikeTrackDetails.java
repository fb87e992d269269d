/*
 * Detail of one ride with its track points. Numeric values arrive as strings starting at "0", and
 * each getter parses them, returning 0 for an empty string. getCreateTime formats the creation
 * timestamp through CalendarUtil.
 */
package com.dt.smart.leqi.network.parameter.bean;

import android.text.TextUtils;

import com.dt.smart.leqi.base.common.utils.CalendarUtil;

import java.util.List;

public class BikeTrackDetails {

    /**
     * Fields left at these defaults parse to 0. A field explicitly set to null or empty also gives
     * 0 through the isEmpty checks.
     */
    public String altitudeHeight = "0";
    public String altitudeUp = "0";
    public String avgSpeed = "0";
    public String calorie = "0";
    public String carbonEmission = "0";
    public String economyTree = "0";
    public String maxSpeed = "0";
    public String mileage = "0";
    public String nickName = "0";

    public String ridingTime = "0";
    public String headName;
    public String createTime;

    public List<PointList> pointList;

    public String getCreateTime() {
        // createTime has no default and no empty check, so a missing or non-numeric value makes
        // Long.parseLong throw NumberFormatException.
        return CalendarUtil.formatYearMonthDayHourDay(Long.parseLong(createTime));
    }

    public float getMaxSpeed() {
        return TextUtils.isEmpty(maxSpeed) ? 0.0f : Float.parseFloat(maxSpeed);
    }

    public float getEconomyTree() {
        return TextUtils.isEmpty(economyTree) ? 0.0f : Float.parseFloat(economyTree);
    }

    public float getCalorie() {
        return TextUtils.isEmpty(calorie) ? 0.0f : Float.parseFloat(calorie);
    }

    public float getCarbonEmission() {
        return TextUtils.isEmpty(carbonEmission) ? 0.0f : Float.parseFloat(carbonEmission);
    }

    public float getAvgSpeed() {
        return TextUtils.isEmpty(avgSpeed) ? 0.0f : Float.parseFloat(avgSpeed);
    }

    public float getAltitudeHeight() {
        return TextUtils.isEmpty(altitudeHeight) ? 0.0f : Float.parseFloat(altitudeHeight);
    }

    public float getAltitudeUp() {
        return TextUtils.isEmpty(altitudeUp) ? 0.0f : Float.parseFloat(altitudeUp);
    }

    public double getMileage() {
        return TextUtils.isEmpty(mileage) ? 0 : Double.parseDouble(mileage);
    }

    /**
     * Same shape as BikeTrackBean.PointList but a separate type, so the two cannot be passed in
     * place of each other.
     */
    public static class PointList {
        public String latitude;
        public String longitude;
        public String timestamp;

        public double getLatitude() {
            return TextUtils.isEmpty(latitude) ? 0 : Double.parseDouble(latitude);
        }

        public double getLongitude() {
            return TextUtils.isEmpty(longitude) ? 0 : Double.parseDouble(longitude);
        }
    }


}
