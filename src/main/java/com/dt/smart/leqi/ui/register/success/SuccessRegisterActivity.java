/*
 * Shows the screen after an email registration, where the user can resend the registration email,
 * change the address it goes to, or go on to login. processLogic passes the RegisterBody from the
 * launching intent to the injected presenter. The resend button and the email dialog both call
 * back into that presenter, which sends the stored body as it is. The body must therefore be set
 * before either is used.
 */
package com.dt.smart.leqi.ui.register.success;

import android.os.Bundle;
import android.view.View;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.base.common.utils.LanguageUtils;
import com.dt.smart.leqi.network.parameter.req.RegisterBody;
import com.dt.smart.leqi.ui.dialog.UpdateEmailDailog;
import com.dt.smart.leqi.ui.login.LoginActivity;
import com.dt.smart.leqi.ui.main.MainActivity;

import javax.inject.Inject;

public class SuccessRegisterActivity extends BaseActivity<SuccessRegisterView> implements SuccessRegisterView {
    /**
     * Built in initView and shown from the update_email button; its confirm callback goes straight
     * to the presenter.
     */
    private UpdateEmailDailog updateEmailDailog;
    @Inject
    SuccessRegisterPresenter mPresenter;

    @Override
    protected BasePresenter<SuccessRegisterView> createPresenter() {
        return mPresenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitleBarDividerViewVisibility(View.VISIBLE);
        updateEmailDailog = new UpdateEmailDailog(this);
        // With the presenter as listener, confirming a new address updates the stored body and
        // resends at once, with no extra step in this activity.
        updateEmailDailog.setOnUpdateEmailDialog(mPresenter);
        LanguageUtils.isZhText();
    }

    @Override
    protected StatusBarMode showBarStatus() {
        return StatusBarMode.Gradual;
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.test_mail_register_success;
    }

    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    @Override
    protected void setListener() {
        setOnClick(R.id.again_send, (view) -> {
            mPresenter.send_forget_password_email();
        });
        setOnClick(R.id.update_email, (view) -> {
            updateEmailDailog.show();
        });
        setOnClick(R.id.login, (view) -> {
            // Unwinds to MainActivity before starting LoginActivity, so the registration screens
            // are not left beneath login.
            ActivityUtils.finishToActivity(MainActivity.class, false);
            ActivityUtils.startActivity(LoginActivity.class);
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The launcher must put the body under the key registerBean. Without it the presenter
        // holds null, and onUpdateEmail dereferences that body.
        RegisterBody body = getIntent().getParcelableExtra("registerBean");
        mPresenter.setRegisterBean(body);
    }


}
