/*
 * Shows the self-check layout in a bottom-anchored dialog that back presses and outside taps
 * cannot close. It sets no click handlers and has no listener, so the dialog stays up until code
 * dismisses it.
 */
package com.dt.smart.leqi.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.dialog.BaseDialogFragment;

/**
 * 自检测
 */
public class SelfCheckingDialog extends BaseDialogFragment {


    public SelfCheckingDialog() {
    }

    public SelfCheckingDialog(@NonNull FragmentActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void initView(BaseDialogFragment dialogFragment, View view) {
        // Set when the view is built, so the cancel behaviour applies for as long as the dialog is
        // shown.
        setCancelable(false);
    }

    @Override
    public int bindTheme() {
        return R.style.ChooseDataDialogStyle;
    }

    @Override
    public void setWindowStyle(Window window) {
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onDismiss(BaseDialogFragment dialogFragment) {

    }

    @Override
    public void onCancel(BaseDialogFragment dialogFragment) {

    }

    @Override
    public int bindLayout() {
        return R.layout.dialog_self_checking;
    }

}
