/*
 * Edits an email address in a dialog. The send button is enabled only while the text passes
 * RegexUtils.isEmail, and a send click trims the text, passes it to the listener and dismisses;
 * cancel just dismisses.
 */
package com.dt.smart.leqi.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.dialog.BaseDialogFragment;
import com.dt.smart.leqi.base.common.utils.RegexUtils;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class UpdateEmailDailog extends BaseDialogFragment {
    private OnUpdateEmailDialog onUpdateEmailDialog;
    /**
     * Holds the last sent text; initView writes it back into the field, so a reused instance
     * starts with it and a new one starts empty.
     */
    private String emailStr;
    private EditText mEmail;

    public UpdateEmailDailog() {
    }

    public UpdateEmailDailog(FragmentActivity mActivity) {
        super(mActivity);
    }

    public void setOnUpdateEmailDialog(OnUpdateEmailDialog onUpdateEmailDialog) {
        this.onUpdateEmailDialog = onUpdateEmailDialog;
    }

    @Override
    public void initView(BaseDialogFragment dialog, View view) {
        setOnClick(R.id.cancel, v -> dismiss());

        // Registered before mEmail is looked up; this works because the lambda reads the field
        // only when clicked.
        setOnClick(R.id.update_email_send, v -> {
            emailStr = mEmail.getText().toString().trim();
            if (onUpdateEmailDialog != null)
                onUpdateEmailDialog.onUpdateEmail(emailStr);
            dismiss();
        });

        TextView update_email_send = view.findViewById(R.id.update_email_send);
        mEmail = view.findViewById(R.id.email);
        mEmail.setText(TextUtils.isEmpty(emailStr)?"":emailStr);
        // RxBinding emits the current text on subscription, so the button state is set right after
        // the prefill and again on every edit.
        RxTextView.textChanges(mEmail).map(charSequence -> RegexUtils.isEmail(mEmail.getText())).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                update_email_send.setEnabled(aBoolean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.dialog_update_email;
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
     * Called with the trimmed text from the email field.
     */
    public interface OnUpdateEmailDialog {
        void onUpdateEmail(String eamil);
    }

}
