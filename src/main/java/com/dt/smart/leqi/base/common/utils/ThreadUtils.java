/*
 * Posts a runnable to the main thread after the given delay, via utilcode's ThreadUtils.
 */
package com.dt.smart.leqi.base.common.utils;

/**
 * 线程
 */
public final class ThreadUtils {

    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        com.blankj.utilcode.util.ThreadUtils.runOnUiThreadDelayed(runnable, delayMillis);
    }
}
