/*
 * Formats millisecond timestamps as text in the device's default locale and time zone, and turns a
 * timestamp into a weekday number.
 */
package com.dt.smart.leqi.base.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化，参数为毫秒时间戳
 */
public final class CalendarUtil {

    private static String format(String pattern, Date date) {
        // Creating a formatter per call keeps SimpleDateFormat, which is not thread-safe, from
        // being shared between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatYearMonthDayHourDay(long millis) {
        return format("yyyy-MM-dd HH:mm", new Date(millis));
    }

    public static String formatDefaultMonthDay(long millis) {
        return format("MM-dd", new Date(millis));
    }

    public static String formatDefaultYearMonthDay(long millis) {
        return format("yyyy-MM-dd", new Date(millis));
    }

    public static String formatYearMonthDay(Date date) {
        return format("yyyy-MM-dd", date);
    }

    /**
     * 星期：0 为周日，1-6 为周一至周六
     */
    public static int dateToWeek(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so a Wednesday gives 4 - 1 =
        // 3.
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }
}
