/*
 * Base RxJava subscriber that ties an optional loading dialog to the subscription's lifetime.
 * onStart shows the dialog and, when it is cancelable, disposes the subscription if the user
 * cancels it. onComplete and onError dismiss it. Subclasses that override these callbacks or
 * onNext must call super to keep the dialog handling and the isOnNext flag.
 */
package com.dt.smart.leqi.base.network.network;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dt.smart.leqi.base.common.utils.Utils;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class LocalSubscriber<T> extends ResourceSubscriber<T> {

    /**
     * Set once any item arrives, so terminal handlers can tell an empty stream from one that
     * delivered data.
     */
    protected boolean isOnNext;

    protected Dialog mLoadingDialog;

    protected Context mContext;

    protected boolean mCancelable;

    /**
     * The no-arg form leaves context and dialog null and mCancelable false.
     */
    public LocalSubscriber() {
    }

    public LocalSubscriber(Context context) {
        this(context, null);
    }

    public LocalSubscriber(Dialog loadingDialog) {
        this(null, loadingDialog);
    }

    public LocalSubscriber(Context context, Dialog loadingDialog) {
        this(context, loadingDialog, true);
    }

    public LocalSubscriber(Context context, Dialog loadingDialog, boolean cancelable) {
        mContext = context;
        mLoadingDialog = loadingDialog;
        mCancelable = cancelable;
        if (mLoadingDialog != null)
            mLoadingDialog.setCancelable(mCancelable);
    }

    @Override
    public void onNext(T t) {
        isOnNext = true;
    }

    @Override
    public void onStart() {
        // ResourceSubscriber's default onStart requests Long.MAX_VALUE; without it the upstream
        // would wait for demand.
        super.onStart();
        if (mLoadingDialog != null) {
            mLoadingDialog.show();
            if (mCancelable && mLoadingDialog != null) {
                mLoadingDialog.setOnCancelListener(dialog -> {
                    if (!isDisposed()) {
                        dispose();
                    }
                });
            }
        }
    }

    @Override
    public void onComplete() {
        dismissLoadingDialog();
    }

    @Override
    public void onError(Throwable e) {
        dismissLoadingDialog();
    }

    protected void dismissLoadingDialog() {
        if (mLoadingDialog != null)
            mLoadingDialog.dismiss();
    }

    protected boolean isNetworkAvailable() {
        // With no application object, the check assumes the network is up.
        if (Utils.getApp() != null) {
            ConnectivityManager cm = (ConnectivityManager) Utils.getApp().
                    getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            return !(info == null || !info.isAvailable());
        } else {
            return true;
        }
    }

    protected int getResId(String resName) {
        // Looks up a string resource by name in the app package; getIdentifier returns 0 when no
        // such name exists.
        return Utils.getApp().getResources().getIdentifier(resName, "string", Utils.getApp().getPackageName());
    }
}
