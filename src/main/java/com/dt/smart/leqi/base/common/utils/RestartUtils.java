/*
 * Process-wide holder for one int status; the singleton is created with the class, so each new
 * process starts at -1.
 */
package com.dt.smart.leqi.base.common.utils;

/**
 * 记录 App 状态：SplashActivity 启动时设为 2；进程被回收后重建时仍为默认的 -1，需重启 App
 */
public class RestartUtils {

    private static final RestartUtils INSTANCE = new RestartUtils();

    private int appStatus = -1;

    public static RestartUtils getInstance() {
        return INSTANCE;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
