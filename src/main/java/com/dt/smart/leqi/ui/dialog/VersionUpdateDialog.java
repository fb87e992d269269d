/*
 * Shows an update prompt listing the instrument and control firmware versions given to setMsg.
 * Each line appears only when its string is non-empty and reads as the label resource, a space,
 * then the version. The confirm_update layout and the cancel image both dismiss and then call the
 * matching listener method, if one is set. setMsg and the listener setter return this for chaining
 * and must be called before the view is built.
 */
package com.dt.smart.leqi.ui.dialog;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.dialog.BaseDialogFragment;

/**
 * @describe 版本更新弹窗
 */

public class VersionUpdateDialog extends BaseDialogFragment {
    private RelativeLayout mConfirm;
    private ImageView mCancel;
    private OnPromptClickListener onPromptClickListener;

    private TextView soft_version_tv;
    private TextView control_version_tv;

    //软件版本
    private String softVersion;

    //控制版本
    private String controlVersion;

    public VersionUpdateDialog() {
    }

    public VersionUpdateDialog(FragmentActivity mActivity) {
        super(mActivity);
    }

    public VersionUpdateDialog setOnPromptClickListener(OnPromptClickListener onPromptClickListener) {
        this.onPromptClickListener = onPromptClickListener;
        return this;
    }

    /**
     * Either argument may be null or empty; that version's line is then hidden.
     */
    public VersionUpdateDialog setMsg(String softVersion, String controlVersion) {
        this.softVersion = softVersion;
        this.controlVersion = controlVersion;
        return this;
    }

    public VersionUpdateDialog setTitleStr(String title) {

        return this;
    }

    private SpannableStringBuilder msgSpannable;
    public VersionUpdateDialog setMsgSpannable(SpannableStringBuilder msgSpannable){
        this.msgSpannable = msgSpannable;
        return this;
    }

    private boolean isConfirmVis;
    @Override
    public void initView(BaseDialogFragment dialog, View view) {
        mConfirm = view.findViewById(R.id.confirm_update);
        mCancel = view.findViewById(R.id.cancel);
        soft_version_tv = view.findViewById(R.id.soft_version_tv);
        control_version_tv = view.findViewById(R.id.control_version_tv);

        setOnClick(mCancel, v -> cancelClick());
        setOnClick(mConfirm, v -> confirmClick());

        if (!TextUtils.isEmpty(softVersion)) {
            soft_version_tv.setVisibility(View.VISIBLE);
            // Joining the CharSequence from getText with a String yields plain text, so
            // softVersion "1.0.3" shows as the label, a space and "1.0.3", without any styling
            // from the resource.
            soft_version_tv.setText(getText(R.string.instrument_firmware_version)+ " " + softVersion);
        }else{
            soft_version_tv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(controlVersion)){
            control_version_tv.setVisibility(View.VISIBLE);
            control_version_tv.setText(getText(R.string.control_firmware_version) + " " + controlVersion);
        }else{
            control_version_tv.setVisibility(View.GONE);
        }

    }

    /**
     * The listener runs after dismiss() has been called, for both cancel and confirm.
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
        return R.layout.dialog_version_update;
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
     * Mirrors the interface in UpdateWarnDialog but is a separate type, so callers of this dialog
     * implement this one.
     */
    public interface OnPromptClickListener {
        //取消
        void onPromptCancel();

        //确认
        void onPromptConfirm();
    }

}
