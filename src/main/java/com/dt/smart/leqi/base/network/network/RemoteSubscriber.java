/*
 * Subscriber for remote calls that adds error reporting on top of LocalSubscriber's dialog
 * handling. onError first dismisses the dialog. It then either reports a network failure or maps
 * the throwable through ExceptionEngine, and passes the code and message to onErrorCode for
 * subclasses.
 */
package com.dt.smart.leqi.base.network.network;

import android.app.Dialog;
import android.content.Context;

import com.dt.smart.leqi.base.common.utils.ToastUtils;

public abstract class RemoteSubscriber<T> extends LocalSubscriber<T> {

    private boolean isCallBack;

    public RemoteSubscriber() {
    }

    public RemoteSubscriber(boolean isCallBack) {
        this.isCallBack = isCallBack;
    }

    public RemoteSubscriber(Context context) {
        super(context, null);
    }

    public RemoteSubscriber(Dialog loadingDialog) {
        super(null, loadingDialog);
    }

    public RemoteSubscriber(Dialog loadingDialog, boolean isCallBack) {
        super(null, loadingDialog);
        this.isCallBack = isCallBack;
    }

    public RemoteSubscriber(Context context, Dialog loadingDialog) {
        super(context, loadingDialog, true);
    }

    public RemoteSubscriber(Context context, Dialog loadingDialog, boolean cancelable) {
        super(context, loadingDialog, cancelable);
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);

        t.printStackTrace();

        // The offline check comes first, so with no connection every error shows the network_not
        // toast and is reported as code 1002 with an empty message, whatever its real cause.
        if (!isNetworkAvailable()) {
            ToastUtils.showLong(getResId("network_not"));
            onErrorCode(ExceptionEngine.ERROR.NETWORD_ERROR, "");
        } else {
            ApiException apiException = ExceptionEngine.handleException(t);
            onErrorCode(apiException.getCode(), apiException.getMessage());
        }
    }

    /**
     * Empty by default; a 502, for example, arrives here as code 502 with the message mapped for
     * that status.
     */
    protected void onErrorCode(int errorCode, String msg) {

    }
}
