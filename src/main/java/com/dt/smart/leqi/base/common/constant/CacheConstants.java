/*
 * Durations counted in seconds, each built from the one before, so DAY = 24 × 3600 = 86400.
 */
package com.dt.smart.leqi.base.common.constant;

public interface CacheConstants {
    /**
     * 一秒钟
     */
    int SEC = 1;

    /**
     * 一分钟
     */
    int MIN = 60;

    /**
     * 一小时
     */
    int HOUR = 60 * MIN;

    /**
     * 一天
     */
    int DAY = 24 * HOUR;
}
