/*
 * Size helpers that delegate to utilcode: one converts dp to pixels, the other reads a view's
 * measured width.
 */
package com.dt.smart.leqi.base.common.utils;

import android.view.View;

/**
 * 尺寸
 */
public final class SizeUtils {

    public static int dp2px(float dpValue) {
        return com.blankj.utilcode.util.SizeUtils.dp2px(dpValue);
    }

    public static int getMeasuredWidth(View view) {
        return com.blankj.utilcode.util.SizeUtils.getMeasuredWidth(view);
    }
}
