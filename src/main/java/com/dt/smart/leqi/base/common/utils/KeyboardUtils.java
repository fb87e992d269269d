/*
 * Hides the soft keyboard through utilcode, either for the activity's focused view or for a given
 * view.
 */
package com.dt.smart.leqi.base.common.utils;

import android.app.Activity;
import android.view.View;

/**
 * 软键盘
 */
public final class KeyboardUtils {

    public static void hideSoftInput(Activity activity) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity);
    }

    public static void hideSoftInput(View view) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(view);
    }
}
