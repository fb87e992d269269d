/*
 * A plain holder of one int and two boolean fields, zero-initialised.
 */
package com.dt.smart.leqi.send;

/**
 * 登录状态变化
 */
public class LoginEvent {

    public int is_request_bike_user_list;

    public boolean isChangeFragment;

    public boolean isStopBleDisposable;
}
