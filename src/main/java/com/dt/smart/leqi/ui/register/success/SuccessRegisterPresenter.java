/*
 * Keeps the registration body for the success screen and resends the registration email with it. A
 * resend comes either from the activity's button or after the email dialog supplies a new address.
 * The reply is observed on the main thread, bound to the activity lifecycle, and reported as a
 * toast while a loading dialog covers the call.
 */
package com.dt.smart.leqi.ui.register.success;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.network.AppApiManager;
import com.dt.smart.leqi.network.AppRemoteSubscriber;
import com.dt.smart.leqi.network.parameter.req.RegisterBody;
import com.dt.smart.leqi.ui.dialog.LoadingDialog;
import com.dt.smart.leqi.ui.dialog.UpdateEmailDailog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SuccessRegisterPresenter extends BasePresenter<SuccessRegisterView> implements UpdateEmailDailog.OnUpdateEmailDialog {
    /**
     * Set by the activity from its intent; both send paths share it, and onUpdateEmail changes it
     * in place.
     */
    private RegisterBody registerBean;
    @Inject
    AppApiManager mApi;

    @Inject
    public SuccessRegisterPresenter() {
    }

    @Override
    public void onUpdateEmail(String mail) {
        // Overwrites the address in the same body object, so later resends from the button also
        // use the new email.
        registerBean.email = mail;
        send_forget_password_email();
    }

    public void setRegisterBean(RegisterBody registerBean) {
        this.registerBean = registerBean;
    }

    public void send_forget_password_email() {
        // bindToLifecycle ties the request to the activity, so the toast is not posted after the
        // activity has ended.
        mApi.getReq().send_register_email(registerBean)
                .observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<String>(new LoadingDialog(get().getBaseActivity())) {
                    @Override
                    public void onNext(String bean) {
                        // Reached on a successful reply; the toast text comes from the activity's
                        // resources.
                        ToastUtils.showLong(SuccessRegisterPresenter.this.get().getBaseActivity().getString(R.string.toast_01));
                    }

                    @Override
                    protected void onAppErrorCode(int code, String message) {

                    }
                });
    }
}
