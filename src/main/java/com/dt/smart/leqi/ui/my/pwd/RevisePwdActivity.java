/*
 * Lets the user change their password through three password fields, each paired with a checkbox
 * that toggles whether its text is shown in plain form, plus a confirm button. setListener wires
 * everything: all three checkboxes route to onCheckedChanged, the button checks the new password
 * and its confirmation before passing old and new values to the injected presenter, and a combined
 * text-change stream keeps the button enabled only while every field holds at least six trimmed
 * characters. createPresenter hands the injected presenter to the base class.
 */
package com.dt.smart.leqi.ui.my.pwd;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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

public class RevisePwdActivity extends BaseActivity<RevisePwdView> implements RevisePwdView, CompoundButton.OnCheckedChangeListener {

    /**
     * Filled by RevisePwdActivity_MembersInjector; createPresenter returns this field as is, so it
     * is null unless injection has run first.
     */
    @Inject
    RevisePwdPresenter mPresenter;

    /**
     * Views below are filled by RevisePwdActivity_ViewBinding from these layout IDs; each CheckBox
     * controls the EditText declared just before it.
     */
    @BindView(R.id.old_pwd)
    EditText mOldPwd;
    @BindView(R.id.old_pwd_hidden)
    CheckBox mOldPwdHidden;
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

    @Override
    protected BasePresenter<RevisePwdView> createPresenter() {
        return mPresenter;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_revise_pwd;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        setTitle(getString(R.string.my_password));
    }

    @Override
    protected void setListener() {

        mPwdHidden.setOnCheckedChangeListener(this);
        mPwdConfirmHidden.setOnCheckedChangeListener(this);
        mOldPwdHidden.setOnCheckedChangeListener(this);

        setOnClick(mConfirm, view -> {
            // Both values are trimmed, so leading and trailing spaces are neither checked nor
            // sent.
            String pwd = mPwd.getText().toString().trim();
            String pwdConfirm = mConfirmPwd.getText().toString().trim();
            // The new password must pass RegexUtils.isSpaceWord; on failure the keyboard is hidden
            // before the error_32 toast and nothing is sent.
            if (!RegexUtils.isSpaceWord(pwd)) {
                KeyboardUtils.hideSoftInput(this);
                ToastUtils.showLong(R.string.error_32);
                return;
            }
            // Only the new password and its confirmation are compared here; the old password is
            // gated only by the six-character rule that enables the button.
            if (pwd.equals(pwdConfirm)) {
                // Re-reading and trimming mPwd yields the same value as pwd.
                mPresenter.user_password_old(mOldPwd.getText().toString().trim(), mPwd.getText().toString().trim());
            } else {
                KeyboardUtils.hideSoftInput(this);
                ToastUtils.showLong(R.string.error_03);
            }
        });


        // Enable the confirm button only when all three fields hold at least 6 characters
        Observable.combineLatest(
                RxTextView.textChanges(mOldPwd),
                RxTextView.textChanges(mPwd),
                RxTextView.textChanges(mConfirmPwd),
                (charSequence, charSequence2, charSequence3) -> {

                    // The lambda ignores its arguments and re-reads each field trimmed; since
                    // RxTextView.textChanges emits the current text on subscribe, this runs at
                    // once with the initial text, so the button starts disabled when the fields
                    // are empty.
                    boolean isClick1 = false;
                    if (!TextUtils.isEmpty(mOldPwd.getText().toString().trim())) {
                        // Length is measured after trimming, so "  abc12  " counts as 5 and fails.
                        if (mOldPwd.getText().toString().trim().length() >= 6) {
                            isClick1 = true;
                        }
                    }

                    boolean isClick2 = false;
                    if (!TextUtils.isEmpty(mPwd.getText().toString().trim())) {
                        if (mPwd.getText().toString().trim().length() >= 6) {
                            isClick2 = true;
                        }
                    }

                    boolean isClick3 = false;
                    if (!TextUtils.isEmpty(mConfirmPwd.getText().toString().trim())) {
                        if (mConfirmPwd.getText().toString().trim().length() >= 6) {
                            isClick3 = true;
                        }
                    }

                    // Example: trimmed lengths 6, 8 and 5 give true, true, false, so the button
                    // stays disabled.
                    return isClick1 && isClick2 && isClick3;
                }
        ).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean isClick) {

                // Called on each text change in any of the three fields, so the button state
                // always follows the latest text.
                mConfirm.setEnabled(isClick);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 显示/隐藏密码
     */
    private void loginHiddenClick(boolean checked, EditText mPwd) {
        // Checked shows the text plainly via HideReturnsTransformationMethod; unchecked masks it
        // with PasswordTransformationMethod.
        mPwd.setTransformationMethod(checked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        //将输入框的光标设置到文字末尾
        mPwd.setSelection(mPwd.length());
    }

    @Override
    protected StatusBarMode showBarStatus() {

        return StatusBarMode.Gradual;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Dispatching on the view ID lets one listener serve all three checkboxes; any other
        // button falls through to default and is ignored.
        switch (buttonView.getId()) {
            case R.id.old_pwd_hidden:
                loginHiddenClick(isChecked, mOldPwd);
                break;
            case R.id.pwd_hidden:
                loginHiddenClick(isChecked, mPwd);
                break;
            case R.id.confirm_pwd_hidden:
                loginHiddenClick(isChecked, mConfirmPwd);
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    @Override
    public BaseActivity<RevisePwdView> getBaseActivity() {

        // The presenter uses this to bind the request to the activity's lifecycle, build its
        // loading dialog and call finish().
        return this;
    }
}
