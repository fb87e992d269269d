/*
 * Static facade that forwards each call unchanged to utilcode's ActivityUtils, with the same
 * arguments and return values. Callers can therefore start and finish activities and read the top
 * one without importing the library.
 */
package com.dt.smart.leqi.base.common.utils;

import android.app.Activity;
import android.os.Bundle;

/**
 * Activity 工具类，交给 utilcodex 的 ActivityUtils
 */
public final class ActivityUtils {

    /**
     * No activity is passed, so the library picks the context to start from; the overload below
     * starts from the given activity.
     */
    public static void startActivity(Class<? extends Activity> clz) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(clz);
    }

    public static void startActivity(Bundle extras, Class<? extends Activity> clz) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(extras, clz);
    }

    public static void startActivity(Activity activity, Class<? extends Activity> clz) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(activity, clz);
    }

    /**
     * requestCode comes back in the given activity's onActivityResult.
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> clz, int requestCode) {
        com.blankj.utilcode.util.ActivityUtils.startActivityForResult(activity, clz, requestCode);
    }

    /**
     * extras become the extras of the started activity's intent.
     */
    public static void startActivityForResult(Bundle extras, Activity activity, Class<? extends Activity> clz, int requestCode) {
        com.blankj.utilcode.util.ActivityUtils.startActivityForResult(extras, activity, clz, requestCode);
    }

    /**
     * isIncludeSelf decides whether the activity of clz is finished too or left on top; the
     * boolean is the library's result.
     */
    public static boolean finishToActivity(Class<? extends Activity> clz, boolean isIncludeSelf) {
        return com.blankj.utilcode.util.ActivityUtils.finishToActivity(clz, isIncludeSelf);
    }

    public static void finishAllActivities() {
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
    }

    public static void finishActivity(Class<? extends Activity> clz) {
        com.blankj.utilcode.util.ActivityUtils.finishActivity(clz);
    }

    public static void finishActivity(Activity activity) {
        com.blankj.utilcode.util.ActivityUtils.finishActivity(activity);
    }

    public static Activity getTopActivity() {
        return com.blankj.utilcode.util.ActivityUtils.getTopActivity();
    }
}
