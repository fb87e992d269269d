/*
 * init hands the Application to utilcode's Utils, and getApp reads it back from there, so init
 * must run before getApp is relied on.
 */
package com.dt.smart.leqi.base.common.utils;

import android.app.Application;

/**
 * 持有 Application，App.onCreate 中调用 init
 */
public final class Utils {

    public static void init(Application app) {
        com.blankj.utilcode.util.Utils.init(app);
    }

    public static Application getApp() {
        return com.blankj.utilcode.util.Utils.getApp();
    }
}
