/*
 * One ride summary with its track points, holding every value as a string and parsing on demand.
 * Empty values fall back to 0, except isKm and getDate, which default to true and 1. getStartTime
 * formats the parsed timestamp with CalendarUtil. getAverage divides mileage by the DataUtils
 * riding value over 3600.
 */
package com.dt.smart.leqi.network.parameter.bean;

import android.text.TextUtils;

import com.dt.smart.leqi.base.common.utils.CalendarUtil;
import com.dt.smart.leqi.base.common.utils.DataUtils;

import java.util.List;

/**
 * @Description: 骑行数据
 */
public class BikeTrackBean {

    public String date;
    public String id;
    public String km;
    public String mileage;
    public String pointId;
    public String pointImg;
    public String ridingTime;
    public String startTime;
    public List<PointList> pointList;

    public double getMileage() {
        return TextUtils.isEmpty(mileage) ? 0 : Double.parseDouble(mileage);
    }

    public boolean isKm() {
        if (TextUtils.isEmpty(km)) {
            // Only the value 1 counts as km; any other number gives false.
            return true;
        } else return Integer.parseInt(km) == 1;
    }

    public int getDate() {
        return TextUtils.isEmpty(date) ? 1 : Integer.parseInt(date);
    }

    public Long getStartTimeLong() {
        return TextUtils.isEmpty(startTime) ? 0 : Long.parseLong(startTime);
    }

    public String getStartTime() {
        return CalendarUtil.formatDefaultMonthDay(getStartTimeLong());
    }


    public float getAverage() {
        long riding = TextUtils.isEmpty(ridingTime) ? 0 : DataUtils.getStringForTime(ridingTime);
        // A riding value of 1800 gives 0.5, so a mileage of 10 yields 20. A zero value returns 0
        // instead of dividing by zero.
        float average = (float) riding / 3600;
        if (average == 0) {
            return 0f;
        }
        return (float) (getMileage() / average);
    }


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
