/*
 * Modal loading box that starts the frame animation of its image as soon as it is built. Outside
 * touches do not close it, though the back key still can; the image drawable must be an
 * AnimationDrawable, or the cast throws.
 */
package com.dt.smart.leqi.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.dt.smart.leqi.R;

/**
 * 网络请求时的加载框，使用与LoadingFragmentDialog相同的布局
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialogStyle);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
        ImageView imageView = findViewById(R.id.img);
        ((AnimationDrawable) imageView.getDrawable()).start();
    }
}
