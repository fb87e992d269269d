/*
 * Sends the new password, together with the phone number and verification code, to the server. On
 * success it closes both the reset screen and the forgot-password screen that led to it.
 */
package com.dt.smart.leqi.ui.login.reseting;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.network.AppRemoteSubscriber;
import com.dt.smart.leqi.network.parameter.req.UserPasswordMobileBody;
import com.dt.smart.leqi.ui.dialog.LoadingDialog;
import com.dt.smart.leqi.ui.login.forget.ForgetPwdActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ResettingPwdPresenter extends BasePresenter<ResettingPwdView> {
    @Inject
    public ResettingPwdPresenter() {

    }

    public void user_password_mobile(String code,String pwd,String phone) {
        UserPasswordMobileBody body = new UserPasswordMobileBody(code, pwd, phone);
        // The call is tied to the activity's lifecycle, shows a LoadingDialog, and delivers its
        // results on the main thread.
        mApi.getReq().user_password_mobile(body)
                .observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<String>(new LoadingDialog(get().getBaseActivity())) {
                    @Override
                    public void onNext(String result) {
                        // Shows a toast, closes ForgetPwdActivity through ActivityUtils, then
                        // finishes this activity, so the user returns past both screens.
                        ToastUtils.showLong(R.string.resetting_pwd_success);
                        ActivityUtils.finishActivity(ForgetPwdActivity.class);
                        ResettingPwdPresenter.this.get().getBaseActivity().finish();
                    }

                    // Application error codes get no extra handling in this subscriber.
                    @Override
                    protected void onAppErrorCode(int code, String msg) {

                    }
                });
    }
}
