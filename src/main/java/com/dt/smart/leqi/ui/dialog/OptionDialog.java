/*
 * Shows a bottom-anchored two-choice dialog that reuses the photo dialog layout and relabels its
 * buttons. The caller sets the two labels and a listener through chained setters before showing
 * it. initView reads those fields, so values set after the view is built have no effect. Each
 * option button dismisses the dialog first and then reports the choice to the listener.
 */
package com.dt.smart.leqi.ui.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.dialog.BaseDialogFragment;

public class OptionDialog extends BaseDialogFragment {

    private TextView mSave, mQuit;
    private OnOptionDialogListener onOptionDialogListener;
    private String saveStr;
    private String quitStr;

    public OptionDialog() {
    }

    public OptionDialog(@NonNull FragmentActivity mActivity) {
        super(mActivity);
    }

    /**
     * Returns this so calls can be chained; the text is applied only when initView runs.
     */
    public OptionDialog setSaveStr(String saveStr) {
        this.saveStr = saveStr;
        return this;
    }

    public OptionDialog setOnOptionDialogListener(OnOptionDialogListener onOptionDialogListener) {
        this.onOptionDialogListener = onOptionDialogListener;
        return this;
    }

    public OptionDialog setQuitStr(String quitStr) {
        this.quitStr = quitStr;
        return this;
    }

    @Override
    public void initView(BaseDialogFragment dialogFragment, View view) {
        setOnClick(R.id.cancel, mView -> dismiss());
        // The layout's camera row serves as the save option and its album row as the quit option.
        mSave = view.findViewById(R.id.camera);
        mQuit = view.findViewById(R.id.album);
        // A null or empty quitStr hides the quit row and the view with id view, which leaves only
        // save and cancel.
        if (TextUtils.isEmpty(quitStr)) {
            mQuit.setVisibility(View.GONE);
            view.findViewById(R.id.view).setVisibility(View.GONE);
        }
        mSave.setText(saveStr);
        mQuit.setText(quitStr);
        // Dismissal comes before the callback, so the dialog closes even when no listener is set;
        // in that case the button only closes it.
        setOnClick(mSave, view1 -> {
            dismiss();
            if (onOptionDialogListener != null) {
                onOptionDialogListener.onSave();
            }
        });
        setOnClick(mQuit, view1 -> {
            dismiss();
            if (onOptionDialogListener != null) {
                onOptionDialogListener.onQuit();
            }
        });

    }

    @Override
    public int bindLayout() {
        return R.layout.dialog_photo;
    }

    @Override
    public int bindTheme() {
        return R.style.UpdateEmailDialogStyle;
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

    public interface OnOptionDialogListener {
        void onSave();

        void onQuit();
    }
}
