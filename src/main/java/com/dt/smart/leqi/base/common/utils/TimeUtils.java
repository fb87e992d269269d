/*
 * Gives the default time zone's current UTC offset (including daylight saving) in whole hours.
 */
package com.dt.smart.leqi.base.common.utils;

import java.util.TimeZone;

/**
 * 时间
 */
public final class TimeUtils {

    /**
     * 本地时区与 UTC 的时差（小时）
     */
    public static int getTimeZoneDiffe() {
        // Integer division truncates toward zero, so +5:30 (19,800,000 ms) yields 5 and -3:30
        // yields -3.
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000;
    }
}
