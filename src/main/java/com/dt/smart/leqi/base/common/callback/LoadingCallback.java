/*
 * LoadSir state view that inflates the loading layout and starts the frame animation of its image
 * once the view exists. Taps on it never reload.
 */
package com.dt.smart.leqi.base.common.callback;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import com.dt.smart.leqi.R;
import com.kingja.loadsir.callback.Callback;

public class LoadingCallback extends Callback {

    public LoadingCallback() {
    }

    @Override
    protected int onCreateView() {
        return R.layout.layout_loading;
    }

    @Override
    public boolean getSuccessVisible() {
        return super.getSuccessVisible();
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
        ImageView icon = view.findViewById(R.id.img);
        // The cast needs the img view's drawable in layout_loading to be an AnimationDrawable; any
        // other drawable throws ClassCastException here.
        AnimationDrawable drawable = (AnimationDrawable) icon.getDrawable();
        drawable.start();
    }
}
