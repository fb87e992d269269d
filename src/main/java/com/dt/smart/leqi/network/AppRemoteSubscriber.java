/*
 * Extends RemoteSubscriber so request callbacks share one error policy. onErrorCode treats codes
 * 3001 and 3002 by clearing stored login data and resetting the session. Every other code gets a
 * localized toast and is then passed to onAppErrorCode, which subclasses override for their own
 * handling. The constructors only forward the context, loading dialog and loading flag to the
 * parent.
 */
package com.dt.smart.leqi.network;

import android.app.Dialog;
import android.content.Context;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.base.common.utils.RxBus;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.base.common.utils.Utils;
import com.dt.smart.leqi.base.network.network.RemoteSubscriber;
import com.dt.smart.leqi.send.LoginEvent;
import com.dt.smart.leqi.ui.main.MainActivity;
import com.orhanobut.hawk.Hawk;

/**
 * @Description: 网络请求回调统一处理类
 */
public abstract class AppRemoteSubscriber<T> extends RemoteSubscriber<T> {

    @Override
    protected void onErrorCode(int code, String msg) {
        /*处理一些统一逻辑*/
        if (code == 3002 || code == 3001) {
            // Deletes the stored login user and user data and sets the bike list key to 0. It then
            // shows the error_27 text, calls finishToActivity for MainActivity, and sends a
            // LoginEvent with isChangeFragment set so listeners can react.
            Hawk.delete("ACTION_KEY_LOGIN_USER");
            Hawk.delete("ACTION_KEY_USER_DATA");
            Hawk.put("ACTION_KEY_BIKE_LIST", 0);
            ToastUtils.showLong(R.string.error_27);
            ActivityUtils.finishToActivity(MainActivity.class, false);
            LoginEvent loginEvent = new LoginEvent();
            loginEvent.isChangeFragment = true;
            RxBus.send(loginEvent);
        } else {
            // Looks up a resource named error_ plus the code, so code 1005 looks for error_1005. A
            // result of 0 skips the toast, but onAppErrorCode still runs.
            int id = getResId("error_" + code);
            if (id != 0) {
                ToastUtils.showLong(Utils.getApp().getString(id));
            }
            onAppErrorCode(code, msg);
        }
    }

    /**
     * 自定义对错误码处理
     *
     * @param code /
     * @param msg  /
     */
    protected void onAppErrorCode(int code, String msg) {

    }


    public AppRemoteSubscriber() {
        super();
    }

    public AppRemoteSubscriber(boolean isShowLoading) {
        super(isShowLoading);
    }

    public AppRemoteSubscriber(Context context) {
        super(context);
    }

    public AppRemoteSubscriber(Dialog loadingDialog) {
        super(loadingDialog);
    }

    public AppRemoteSubscriber(Dialog loadingDialog, boolean isShowLoading) {
        super(loadingDialog, isShowLoading);
    }

    public AppRemoteSubscriber(Context context, Dialog loadingDialog) {
        super(context, loadingDialog);
    }

    public AppRemoteSubscriber(Context context, Dialog loadingDialog, boolean isShowLoading) {
        super(context, loadingDialog, isShowLoading);
    }
}
