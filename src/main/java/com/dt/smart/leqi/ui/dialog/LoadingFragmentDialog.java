/*
 * Non-cancelable loading dialog that starts a frame animation when shown and can display a
 * percentage. initView starts the image's AnimationDrawable and turns off cancelling, and
 * onUpdateTimer writes progress into the text view that initView found.
 */
package com.dt.smart.leqi.ui.dialog;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.dialog.BaseDialogFragment;

public class LoadingFragmentDialog extends BaseDialogFragment {

    private TextView loading;

    public LoadingFragmentDialog() {
    }

    public LoadingFragmentDialog(FragmentActivity context) {
        super(context);
    }

    @Override
    public int bindLayout() {
        return R.layout.dialog_loading;
    }

    @Override
    public int bindTheme() {
        return R.style.LoadingDialogStyle;
    }

    @Override
    public void initView(BaseDialogFragment fragment, View view) {
        loading = view.findViewById(R.id.loading);
        ImageView imageView = view.findViewById(R.id.img);
        // The layout's image drawable must be an AnimationDrawable, or this cast throws.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
        animationDrawable.start();
        setCancelable(false);
    }

    @Override
    public void setWindowStyle(Window window) {
    }

    @Override
    public void onCancel(BaseDialogFragment fragment) {

    }

    @Override
    public void onDismiss(BaseDialogFragment fragment) {

    }

    /**
     * Shows the progress as given, so 42 becomes "42%"; calls before initView find no view and are
     * ignored.
     */
    public void onUpdateTimer(int progress){
        String format = progress + "%";
        if (loading != null){
            loading.setText(format);
        }

    }
}
