/*
 * LoadSir state view that inflates the empty layout and reloads only through its steps view.
 * setCallback must run before the view is built, since the click handler reads the listener it
 * saves. On attach, a listener that also implements OnMyReloadListener receives the view.
 */
package com.dt.smart.leqi.base.common.callback;

import android.content.Context;
import android.view.View;

import com.dt.smart.leqi.R;
import com.kingja.loadsir.callback.Callback;

public class EmptyCallback extends Callback {

    private OnReloadListener listener;

    public EmptyCallback() {
    }

    @Override
    public Callback setCallback(Context context, OnReloadListener onReloadListener) {
        this.listener = onReloadListener;
        return super.setCallback(context, onReloadListener);
    }

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        // Returning true stops a tap on the whole view from reloading, so only the steps view
        // does.
        return true;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
        view.findViewById(R.id.steps).setOnClickListener(v -> listener.onReload(v));
    }

    @Override
    public void onAttach(Context context, View view) {
        if (listener instanceof OnMyReloadListener) {
            ((OnMyReloadListener) listener).onLoadAttach(view);
        }
    }
}
