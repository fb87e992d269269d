/*
 * Password login screen: the user types an email or phone number and a password, and loginReq
 * sends them to the injected LoginPresenter, which reports back through the LoginView callbacks.
 * processLogic prefills both fields from the login body stored in Hawk. Links lead to
 * registration, password reset and the SMS-code login screen. The account hint and the code-login
 * link depend on whether the interface language is Chinese, which is read once into isZh.
 */
package com.dt.smart.leqi.ui.login;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.base.common.utils.LanguageUtils;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.network.parameter.bean.CaptchaBean;
import com.dt.smart.leqi.network.parameter.req.LoginBody;
import com.dt.smart.leqi.ui.login.forget.ForgetPwdActivity;
import com.dt.smart.leqi.ui.register.emil.RegisterEmailActivity;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity<LoginView> implements LoginView {

    @Inject
    LoginPresenter presenter;
    @BindView(R.id.pwd)
    EditText mPwd;
    @BindView(R.id.login_hidden)
    CheckBox mLoginHidden;
    @BindView(R.id.email)
    EditText mEmail;
    @BindView(R.id.code_login)
    TextView mCodeLogin;
    /**
     * Set once in initView and used again by the login click to choose the empty-account toast.
     */
    private boolean isZh;

    @Override
    protected BasePresenter<LoginView> createPresenter() {
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTitleBar.setDividerViewVisibility(View.GONE);
        String string = getString(R.string.register);
        mTitleBar.setRightText(string);
//        注册
        mTitleBar.getRightCtv().setOnClickListener(view -> ActivityUtils.startActivity(RegisterEmailActivity.class));
        // Outside Chinese, only email is offered as the account hint and SMS-code login is hidden.
        isZh = LanguageUtils.isZhText();
        if (!isZh) {
            mEmail.setHint(getString(R.string.email));
            mCodeLogin.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setListener() {
//        忘记密码
        setOnClick(R.id.forget_pwd, v ->
                ActivityUtils.startActivity(ForgetPwdActivity.class));
//        验证码登录
        setOnClick(mCodeLogin, v -> {
            // Finishing here means Back from the code screen does not return to this one.
            // LoginCodeActivity does the same in the other direction, so switching back and forth
            // does not pile up screens.
            ActivityUtils.startActivity(LoginCodeActivity.class);
            finish();
        });
//        登录
        setOnClick(R.id.login_binding, v -> {
            // Both fields are trimmed. A blank account shows a language-specific toast, a blank
            // password shows its own toast, and either case stops before any request.
            String userName = mEmail.getText().toString().trim();
            String pwd = mPwd.getText().toString().trim();
            if (TextUtils.isEmpty(userName)) {
                ToastUtils.showLong(isZh ? R.string.email_phone_hint : R.string.email_hint_toast);
                return;
            }
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.showLong(R.string.pwd_hint_toast);
                return;
            }
            String[] permissions = new String[Build.VERSION.SDK_INT >= 29 ? 6 : 5];
            permissions[0] = Manifest.permission.READ_EXTERNAL_STORAGE;
            permissions[1] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            permissions[2] = Manifest.permission.BLUETOOTH;
            permissions[3] = Manifest.permission.ACCESS_FINE_LOCATION;
            permissions[4] = Manifest.permission.ACCESS_COARSE_LOCATION;
            if (Build.VERSION.SDK_INT >= 29) {
                permissions[5] = Manifest.permission.READ_EXTERNAL_STORAGE;
            }
            loginReq();
        });
//        眼睛
        mLoginHidden.setOnCheckedChangeListener((buttonView, isChecked) -> loginHiddenClick(isChecked));
    }

    /**
     * Login goes ahead both here and in onPermissionsDenied, where a toast is shown first, so the
     * permission result never blocks it.
     */
    @Override
    public void onAllPermissionsGranted(Object o) {
        loginReq();
    }

    private void loginReq() {
        String userName = mEmail.getText().toString().trim();
        String pwd = mPwd.getText().toString().trim();
        if (userName.contains("@")) {
            presenter.login(userName, "", pwd, "");
        } else {
            presenter.login("", userName, pwd, "");
        }
    }

    @Override
    public void onPermissionsDenied(ArrayList<String> arrayList, ArrayList<String> arrayList1) {
        ToastUtils.showLong(getString(R.string.error_26));
        loginReq();
    }

    /**
     * Checked shows the password as plain text and unchecked masks it. The cursor is then moved
     * back to the end of the text.
     */
    private void loginHiddenClick(boolean isShow) {
        mPwd.setTransformationMethod(isShow ? HideReturnsTransformationMethod.getInstance() :
                PasswordTransformationMethod.getInstance());
        mPwd.setSelection(mPwd.length());
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The stored body may hold an email or a phone number; an empty email means the phone is
        // shown instead. Nothing is filled when no body is stored.
        LoginBody body = Hawk.get("ACTION_KEY_LOGIN_BEAN");
        if (body != null) {
            if (TextUtils.isEmpty(body.email)) {
                mEmail.setText(body.phone);
            } else {
                mEmail.setText(body.email);
            }

            mPwd.setText(body.password);
        }
    }

    @Override
    protected StatusBarMode showBarStatus() {
        return StatusBarMode.Gradual;
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    /**
     * Success only closes this screen; where the user lands next depends on what lies below it in
     * the back stack.
     */
    @Override
    public void loginSuccess() {
        finish();
    }

    /**
     * Nothing to do here, because this screen never requests SMS codes or captcha images;
     * LoginCodeActivity handles those callbacks.
     */
    @Override
    public void user_sms_send_fail() {

    }

    @Override
    public void captchaImageSuccess(CaptchaBean dto) {

    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean isOpenDagger() {
        return true;
    }
}
