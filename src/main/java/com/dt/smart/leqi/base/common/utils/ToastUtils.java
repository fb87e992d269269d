/*
 * Shows toasts from text or a string resource id, in short or long duration, by forwarding each
 * call unchanged to utilcode's ToastUtils.
 */
package com.dt.smart.leqi.base.common.utils;

import androidx.annotation.StringRes;

/**
 * Toast
 */
public final class ToastUtils {

    public static void showShort(CharSequence text) {
        com.blankj.utilcode.util.ToastUtils.showShort(text);
    }

    public static void showShort(@StringRes int resId) {
        com.blankj.utilcode.util.ToastUtils.showShort(resId);
    }

    public static void showLong(CharSequence text) {
        com.blankj.utilcode.util.ToastUtils.showLong(text);
    }

    public static void showLong(@StringRes int resId) {
        com.blankj.utilcode.util.ToastUtils.showLong(resId);
    }
}
