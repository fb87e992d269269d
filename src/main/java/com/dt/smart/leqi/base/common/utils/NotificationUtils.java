/*
 * Removes all notifications this app has posted, through utilcode.
 */
package com.dt.smart.leqi.base.common.utils;

/**
 * 通知栏
 */
public final class NotificationUtils {

    public static void cancelAll() {
        com.blankj.utilcode.util.NotificationUtils.cancelAll();
    }
}
