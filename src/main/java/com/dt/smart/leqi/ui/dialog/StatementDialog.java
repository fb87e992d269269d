/*
 * Shows a fixed statement dialog from the dialog_statement layout; the cancel view is its only
 * control and just dismisses it.
 */
package com.dt.smart.leqi.ui.dialog;

import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.dialog.BaseDialogFragment;

public class StatementDialog extends BaseDialogFragment {
    public StatementDialog() {
    }

    public StatementDialog(FragmentActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void initView(BaseDialogFragment dialog, View view) {
        setOnClick(R.id.cancel, v -> dismiss());
    }

    @Override
    public int bindLayout() {
        return R.layout.dialog_statement;
    }

    @Override
    public int bindTheme() {
        return R.style.UpdateEmailDialogStyle;
    }

    /**
     * Left empty, so the window keeps whatever placement it already has.
     */
    @Override
    public void setWindowStyle(Window window) {
    }

    @Override
    public void onCancel(BaseDialogFragment dialog) {

    }

    @Override
    public void onDismiss(BaseDialogFragment dialog) {

    }
}
