/*
 * A dated riding summary held as strings. Its getters give parsed mileage, a
 * CalendarUtil-formatted date, a DataUtils-formatted riding time, an average, and a weekday
 * number.
 */
package com.dt.smart.leqi.network.parameter.bean;

import android.text.TextUtils;

import com.dt.smart.leqi.base.common.utils.CalendarUtil;
import com.dt.smart.leqi.base.common.utils.DataUtils;

public class BikeTrackNotBean {

    public String date;
    public String mileage;
    public String ridingTime;

    public float getMileage() {
        return TextUtils.isEmpty(mileage) ? 0.0f : Float.parseFloat(mileage);
    }

    public String getDate() {
        return CalendarUtil.formatDefaultMonthDay(Long.parseLong(date));
    }


    public String getRidingTime() {
        long riding = TextUtils.isEmpty(ridingTime) ? 0 : (long) Double.parseDouble(ridingTime);
        return DataUtils.stringForTime(riding);
    }

    public float getAverage() {
        // Parses as double and then truncates, so "5400.9" becomes 5400, which is 1.5 after
        // dividing by 3600; a mileage of 30 then averages 20.
        long riding = TextUtils.isEmpty(ridingTime) ? 0 : (long) Double.parseDouble(ridingTime);
        float average = (float) riding / 3600;
        if (average == 0) {
            return 0f;
        }
        return getMileage() / average;
    }

    public int getWeekDay() {
        int week = CalendarUtil.dateToWeek(Long.parseLong(date));
        // A result of 0 from dateToWeek is returned as 7; any other value passes through
        // unchanged.
        return week == 0 ? 7 : week;
    }
}
