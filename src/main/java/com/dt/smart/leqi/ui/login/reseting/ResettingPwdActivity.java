/*
 * Screen where the user enters and confirms a new password, using the phone number and
 * verification code passed in by the calling screen. Two text-change streams keep the confirm
 * button disabled until both fields hold at least six characters after trimming. On click, the
 * first entry must pass RegexUtils.isPassWord and match the second before ResettingPwdPresenter
 * sends the reset. Two checkboxes switch each field between showing and masking its text.
 */
package com.dt.smart.leqi.ui.login.reseting;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.base.common.utils.KeyboardUtils;
import com.dt.smart.leqi.base.common.utils.RegexUtils;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ResettingPwdActivity extends BaseActivity<ResettingPwdView> implements ResettingPwdView, CompoundButton.OnCheckedChangeListener {
    @Inject
    ResettingPwdPresenter mPresenter;

    @BindView(R.id.pwd)
    EditText mPwd;

    @BindView(R.id.pwd_hidden)
    CheckBox mPwdHidden;

    @BindView(R.id.confirm_pwd)
    EditText mConfirmPwd;

    @BindView(R.id.confirm_pwd_hidden)
    CheckBox mPwdConfirmHidden;

    @BindView(R.id.confirm_revise_pwd)
    Button mConfirm;

    /**
     * Verification code and phone number read from the launching intent in initView; both are
     * passed to the presenter unchanged and are null if the extras were absent.
     */
    private String code;
    private String phone;

    @Override
    protected BasePresenter<ResettingPwdView> createPresenter() {
        return mPresenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitleBarDividerViewVisibility(View.VISIBLE);
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
    }

    @Override
    protected void setListener() {
        mPwdHidden.setOnCheckedChangeListener(this);
        mPwdConfirmHidden.setOnCheckedChangeListener(this);
        setOnClick(mConfirm, view -> {
            String temp = mPwd.getText().toString().trim();
            String temp2 = mConfirmPwd.getText().toString().trim();
            // Format is checked before equality, so an invalid password shows error_32 even when
            // the two entries match.
            if (!RegexUtils.isPassWord(temp)) {
                KeyboardUtils.hideSoftInput(this);
                ToastUtils.showLong(R.string.error_32);
                return;
            }
            // Comparison is on trimmed text, so "abc123 " and "abc123" count as equal, and the
            // trimmed value is what gets sent.
            if (temp.equals(temp2)) {
                mPresenter.user_password_mobile(code, mPwd.getText().toString().trim(),phone);
            } else {
                KeyboardUtils.hideSoftInput(this);
                ToastUtils.showLong(R.string.error_03);
            }
        });
        // Emits once both fields have emitted, which RxTextView does at subscription, and again on
        // every edit of either field, so the button state is set from the start.
        Observable.combineLatest(RxTextView.textChanges(mPwd),
                RxTextView.textChanges(mConfirmPwd),
                (charSequence, charSequence2) -> {
                    // The lambda reads the EditTexts directly instead of the emitted values.
                    // Example: "abc12" (five characters) in either field gives false and disables
                    // the button; "  abcdef " trims to six characters and counts.
                    boolean isPwdChanged = !TextUtils.isEmpty(mPwd.getText().toString().trim()) &&
                            mPwd.getText().toString().trim().length() >= 6;
                    boolean isConfirmPwdChanged = !TextUtils.isEmpty(mConfirmPwd.getText().toString().trim()) &&
                            mConfirmPwd.getText().toString().trim().length() >= 6;
                    return isPwdChanged && isConfirmPwdChanged;
                }).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                mConfirm.setEnabled(aBoolean);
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
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_resetting_pwd;
    }

    @Override
    protected StatusBarMode showBarStatus() {
        return StatusBarMode.Gradual;
    }

    private void loginHiddenClick(boolean isChecked, EditText editText) {
        // Checked shows plain text and unchecked masks it; the caret is then placed at the end of
        // the text.
        editText.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        editText.setSelection(editText.length());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both checkboxes share this listener, so the view id picks which field to change; any
        // other id is ignored.
        switch (buttonView.getId()) {
            case R.id.pwd_hidden:
                loginHiddenClick(isChecked, mPwd);
                break;
            case R.id.confirm_pwd_hidden:
                loginHiddenClick(isChecked, mConfirmPwd);
                break;
        }


    }

    @Override
    public BaseActivity<ResettingPwdView> getBaseActivity() {
        return this;
    }
}
