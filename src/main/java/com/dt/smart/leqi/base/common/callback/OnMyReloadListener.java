package com.dt.smart.leqi.base.common.callback;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

/**
 * Adds an attach hook; EmptyCallback calls onLoadAttach from its onAttach.
 */
public interface OnMyReloadListener extends Callback.OnReloadListener {

    /**
     * 此方法 会在 onAttach 生命周期回调
     *
     * @param view
     */
    void onLoadAttach(View view);
}
