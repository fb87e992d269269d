/*
 * Runs the network calls of the email sign-up screen. Each call builds a request body, sends it
 * through mApi.getReq(), ties the stream to the view's activity with bindToLifecycle, and handles
 * the result on the Android main thread through an AppRemoteSubscriber. get() supplies the
 * attached view, so these methods need a view that is present. A successful registration opens
 * SuccessRegisterActivity with the sent body. Error code 50130 triggers a new captchaImage
 * request.
 */
package com.dt.smart.leqi.ui.register.emil;

import android.os.Bundle;
import android.widget.EditText;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.network.AppApiManager;
import com.dt.smart.leqi.network.AppRemoteSubscriber;
import com.dt.smart.leqi.network.parameter.bean.CaptchaBean;
import com.dt.smart.leqi.network.parameter.req.RegisterBody;
import com.dt.smart.leqi.network.parameter.req.UserSmsBody;
import com.dt.smart.leqi.ui.dialog.LoadingDialog;
import com.dt.smart.leqi.ui.register.success.SuccessRegisterActivity;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RegisterEmailPresenter extends BasePresenter<RegisterEmailView> {

    /**
     * Set by RegisterEmailPresenter_MembersInjector after the base class's own mApi has been
     * injected.
     */
    @Inject
    AppApiManager mApi;

    @Inject
    public RegisterEmailPresenter() {
    }

    public void send_register_email(String phone,String phoneArea,String name,String email,int emailType,String pwd,String verifyCode){
        // The body is captured by the subscriber and passed with putParcelable, so RegisterBody
        // has to be Parcelable.
        RegisterBody registerBean = new RegisterBody(phone,phoneArea,name,email,emailType,pwd);
        mApi.getReq().send_register_email(registerBean).
                observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<String>(new LoadingDialog(get().getBaseActivity())) {
                    @Override
                    public void onNext(String obj) {
                        Bundle bundle = new Bundle();
                        // The success screen reads the sent body under the key "registerBean".
                        bundle.putParcelable("registerBean",registerBean);
                        ActivityUtils.startActivity(bundle, SuccessRegisterActivity.class);
                    }

                    @Override
                    protected void onAppErrorCode(int code, String msg) {
                        // Only code 50130 is handled here, by requesting a new captcha image;
                        // other codes get no action in this method.
                        if(code==50130){
                            captchaImage();
                        }
                    }
                });
    }

    public void combineLatest(EditText oldPwd, EditText newPwd, EditText newPwdConfirm){
        RxTextView.textChanges(oldPwd);
        RxTextView.textChanges(newPwd);
        RxTextView.textChanges(newPwdConfirm);
    }

    /**
     * Called from the activity's processLogic and again after a 50130 registration error.
     */
    public void captchaImage(){
        mApi.getReq().captchaImage().
                observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<CaptchaBean>() {
                    @Override
                    public void onNext(CaptchaBean obj) {
                    }

                    @Override
                    protected void onAppErrorCode(int code, String msg) {
                    }
                });
    }

    public void user_sms_send(String phone, String countryCode, String captcha){
        // The third field of the SMS body is the fixed string "1".
        UserSmsBody loginBody = new UserSmsBody(phone,countryCode,"1",captcha);
        mApi.getReq().user_sms_send(loginBody).
                observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<String>() {
                    @Override
                    public void onNext(String obj) {
                    }

                    @Override
                    protected void onAppErrorCode(int code, String msg) {
                    }
                });
    }


}
