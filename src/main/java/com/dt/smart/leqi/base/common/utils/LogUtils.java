/*
 * Forwards debug and error log calls with any number of values to utilcode's LogUtils.
 */
package com.dt.smart.leqi.base.common.utils;

/**
 * 日志
 */
public final class LogUtils {

    public static void d(Object... contents) {
        com.blankj.utilcode.util.LogUtils.d(contents);
    }

    public static void e(Object... contents) {
        com.blankj.utilcode.util.LogUtils.e(contents);
    }
}
