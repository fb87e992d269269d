/*
 * Screen-width lookup that delegates directly to the utilcode library's ScreenUtils.
 */
package com.dt.smart.leqi.base.common.utils;

/**
 * 屏幕
 */
public final class ScreenUtils {

    public static int getScreenWidth() {
        return com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
    }
}
