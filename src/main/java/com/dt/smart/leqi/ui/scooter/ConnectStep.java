/*
 * Names the stages of a scooter connection: version query, authentication, time sync and
 * communicating.
 */
package com.dt.smart.leqi.ui.scooter;

public enum ConnectStep {
    /**
     * 获取版本号
     */
    VERSION,
    /**
     * 发起鉴权
     */
    AUTHENTICATION,
    /**
     * 校时
     */
    TIMING,
    /**
     * 通讯
     */
    COMMUNICATING
}
