/*
 * Shows a confirm/cancel prompt set up through chained setters, which must run before the view is
 * built because initView reads their fields once. Both buttons dismiss the dialog first and then
 * call the matching listener method, if one is set.
 */
package com.dt.smart.leqi.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.dialog.BaseDialogFragment;

/**
 * @describe 报警提示弹窗
 */

public class UpdateWarnDialog extends BaseDialogFragment {
    private TextView mConfirm;
    private TextView mCancel;
    private OnPromptClickListener onPromptClickListener;
    /**
     * Custom confirm label; an empty value leaves the layout's label in place.
     */
    private String mConfirmText = "";
    String hintText = "";
    /**
     * Once set by setHideCancelBt it cannot be cleared, as no setter puts it back to false.
     */
    boolean hideCancelBt = false;
    private TextView msg;
    private View grat;
    boolean hideTitle = false;
    private TextView mTitle;

    public UpdateWarnDialog() {
    }

    public UpdateWarnDialog(FragmentActivity mActivity) {
        super(mActivity);
    }

    public UpdateWarnDialog setOnPromptClickListener(OnPromptClickListener onPromptClickListener) {
        this.onPromptClickListener = onPromptClickListener;
        return this;
    }

    public UpdateWarnDialog setHintText(String hintText) {
        this.hintText = hintText;
        return this;
    }

    public UpdateWarnDialog setHideCancelBt() {
        hideCancelBt = true;
        return this;
    }

    public UpdateWarnDialog setHideTitle(boolean hideTitle) {
        this.hideTitle = hideTitle;
        return this;
    }

    public UpdateWarnDialog setmConfirmText(String mConfirmText) {
        this.mConfirmText = mConfirmText;
        return this;
    }

    @Override
    public void initView(BaseDialogFragment dialog, View view) {
        mConfirm = view.findViewById(R.id.confirm);
        mCancel = view.findViewById(R.id.cancel);
        grat = view.findViewById(R.id.grat);
        msg = view.findViewById(R.id.msg);
        mTitle = view.findViewById(R.id.title);
        setOnClick(mCancel, v -> cancelClick());
        setOnClick(mConfirm, v -> confirmClick());

        // One-button mode also hides the grat view and relabels confirm with confirm_revise_pwd.
        if (hideCancelBt) {
            mCancel.setVisibility(View.GONE);
            grat.setVisibility(View.GONE);
            mConfirm.setText(getString(R.string.confirm_revise_pwd));
        }

        if (hideTitle)
            mTitle.setVisibility(View.GONE);
        else
            mTitle.setVisibility(View.VISIBLE);

        // Applied after the one-button relabel, so a custom confirm text wins over
        // confirm_revise_pwd.
        if (!TextUtils.isEmpty(mConfirmText))
            mConfirm.setText(mConfirmText);

        // An empty hint keeps the message text from the layout.
        if (!TextUtils.isEmpty(hintText))
            msg.setText(hintText);
    }

    /**
     * The listener runs only after dismiss() has been called, for both cancel and confirm.
     */
    private void cancelClick() {
        dismiss();
        if (onPromptClickListener != null)
            onPromptClickListener.onPromptCancel();
    }

    private void confirmClick() {
        dismiss();
        if (onPromptClickListener != null)
            onPromptClickListener.onPromptConfirm();
    }

    @Override
    public int bindLayout() {
        return R.layout.dialog_update_quit;
    }

    @Override
    public int bindTheme() {
        return R.style.UpdateEmailDialogStyle;
    }

    @Override
    public void setWindowStyle(Window window) {
    }

    @Override
    public void onCancel(BaseDialogFragment dialog) {

    }

    @Override
    public void onDismiss(BaseDialogFragment dialog) {

    }

    /**
     * One of these is called per button click, after dismiss.
     */
    public interface OnPromptClickListener {
        //取消
        void onPromptCancel();

        //确认
        void onPromptConfirm();
    }

}
