/*
 * LoadSir state view that inflates the error layout. Only a tap on its steps view calls the reload
 * listener, and that listener is saved in setCallback, which must run before the view is built.
 */
package com.dt.smart.leqi.base.common.callback;

import android.content.Context;
import android.view.View;

import com.dt.smart.leqi.R;
import com.kingja.loadsir.callback.Callback;

public class ErrorCallback extends Callback {

    private OnReloadListener listener;

    public ErrorCallback() {
    }

    @Override
    public Callback setCallback(Context context, OnReloadListener onReloadListener) {
        this.listener = onReloadListener;
        return super.setCallback(context, onReloadListener);
    }

    @Override
    protected int onCreateView() {
        return R.layout.layout_error;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        // Returning true consumes taps on the root view, so the root does not start a reload.
        return true;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
        view.findViewById(R.id.steps).setOnClickListener(v -> listener.onReload(v));
    }
}
