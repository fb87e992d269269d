/*
 * Shows a title, a message and up to two buttons, all set through chained setters before the
 * dialog is shown. initView turns the stored fields into view state, and the order of those steps
 * decides which label each button ends up with. A button click dismisses the dialog and then calls
 * onPromptCancel or onPromptConfirm. A spannable message makes its links clickable and makes the
 * dialog non-cancelable, so only the buttons close it.
 */
package com.dt.smart.leqi.ui.dialog;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.dialog.BaseDialogFragment;

public class PromptDialog extends BaseDialogFragment {

    private TextView mConfirm, mCancel, mTitle;
    private OnPromptClickListener onPromptClickListener;
    private String titleStr;
    private String msg;
    private String confirmStr;
    private String cancelStr;
    /**
     * When true, the confirm button is hidden and confirmStr is shown on the cancel button, which
     * still calls onPromptCancel.
     */
    private boolean isConfirmVis;
    /**
     * Defaults to true; false hides the cancel button.
     */
    private boolean enableCancel = true;
    /**
     * If set, it replaces msg in the message view.
     */
    private SpannableStringBuilder msgSpannable;

    public PromptDialog() {
    }

    public PromptDialog(@NonNull FragmentActivity mActivity) {
        super(mActivity);
    }

    public PromptDialog setOnPromptClickListener(OnPromptClickListener onPromptClickListener) {
        this.onPromptClickListener = onPromptClickListener;
        return this;
    }

    public PromptDialog setConfirmVis(boolean confirmVis) {
        isConfirmVis = confirmVis;
        return this;
    }

    public PromptDialog setEnableCancel(boolean enableCancel) {
        this.enableCancel = enableCancel;
        return this;
    }

    public PromptDialog setConfirmStr(String confirmStr) {
        this.confirmStr = confirmStr;
        return this;
    }

    public PromptDialog setCancelStr(String cancelStr) {
        this.cancelStr = cancelStr;
        return this;
    }

    public PromptDialog setTitleStr(String titleStr) {
        this.titleStr = titleStr;
        return this;
    }

    public PromptDialog setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public PromptDialog setMsgSpannable(SpannableStringBuilder msgSpannable){
        this.msgSpannable=msgSpannable;
        return this;
    }
    @Override
    public int bindLayout() {
        return R.layout.dialog_prompt;
    }

    @Override
    public int bindTheme() {
        return R.style.UpdateEmailDialogStyle;
    }

    @Override
    public void initView(BaseDialogFragment dialogFragment, View view) {
        mConfirm = view.findViewById(R.id.confirm);
        mCancel = view.findViewById(R.id.cancel);
        mTitle = view.findViewById(R.id.title);
        // Order matters: with isConfirmVis true, confirmStr "OK" and cancelStr "Back", the single
        // visible button first gets "OK" and is then relabelled "Back".
        if (!TextUtils.isEmpty(confirmStr)) {
            mConfirm.setText(confirmStr);
        }
        if (isConfirmVis) {
            mConfirm.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(confirmStr)) {
                mCancel.setText(confirmStr);
            }
        }
        if (!TextUtils.isEmpty(cancelStr)) {
            mCancel.setText(cancelStr);
        }
        if (!enableCancel) {
            mCancel.setVisibility(View.GONE);
        }
        // A null or empty title hides the title view rather than showing it blank.
        if (!TextUtils.isEmpty(titleStr)) {
            mTitle.setText(titleStr);
        } else {
            mTitle.setVisibility(View.GONE);
        }
        setOnClick(mCancel, v -> cancelClick());
        setOnClick(mConfirm, v -> confirmClick());
        TextView mMsg = view.findViewById(R.id.msg);
        // msg is set first, so an empty or null msg still clears the view; a spannable set
        // afterwards overwrites it.
        mMsg.setText(msg);
        if (msgSpannable!=null) {
            // LinkMovementMethod is needed for clickable spans to respond to taps; turning off
            // cancel stops back presses and outside taps from closing the dialog.
            mMsg.setMovementMethod(LinkMovementMethod.getInstance());
            mMsg.setText(msgSpannable);
            setCancelable(false);
        }
    }

    /**
     * Both click handlers dismiss first, so a null listener still closes the dialog.
     */
    private void cancelClick() {
        dismiss();
        if (onPromptClickListener != null) {
            onPromptClickListener.onPromptCancel();
        }
    }

    private void confirmClick() {
        dismiss();
        if (onPromptClickListener != null) {
            onPromptClickListener.onPromptConfirm();
        }
    }

    @Override
    public void setWindowStyle(Window window) {
    }

    @Override
    public void onDismiss(BaseDialogFragment dialogFragment) {

    }

    @Override
    public void onCancel(BaseDialogFragment dialogFragment) {

    }

    public interface OnPromptClickListener {

        void onPromptCancel();

        void onPromptConfirm();
    }
}
