/*
 * Handles the network side of phone registration for RegisterPhoneView: fetching the image
 * captcha, requesting the SMS code, submitting the registration and watching the form fields. Each
 * request uses mApi, passes through the activity's bindToLifecycle transformer via
 * get().getBaseActivity(), and delivers its result on the main thread. Results go back to the view
 * or to ActivityUtils. user_sms_send sends the captcha uuid that the view stored, and error code
 * 50130 on registration triggers a fresh captcha.
 */
package com.dt.smart.leqi.ui.register;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.network.AppApiManager;
import com.dt.smart.leqi.network.AppRemoteSubscriber;
import com.dt.smart.leqi.network.parameter.bean.CaptchaBean;
import com.dt.smart.leqi.network.parameter.req.UserMobileRegisterBody;
import com.dt.smart.leqi.network.parameter.req.UserSmsBody;
import com.dt.smart.leqi.ui.dialog.LoadingDialog;
import com.dt.smart.leqi.ui.login.LoginActivity;
import com.dt.smart.leqi.ui.main.MainActivity;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RegisterPhonePresenter extends BasePresenter<RegisterPhoneView> {
    @Inject
    AppApiManager mApi;

    @Inject
    public RegisterPhonePresenter() {
    }

    /**
     * 手机号首次注册
     */
    @SuppressLint("CheckResult")
    public void send_register_email(String phone, String password, String code) {
        // The body holds three nulls, then the phone, the constant 1, the password and the SMS
        // code; the image captcha is not sent.
        UserMobileRegisterBody body = new UserMobileRegisterBody(null, null, null, phone, 1, password, code);
        // The activity's bindToLifecycle transformer sits between the two observeOn calls; the
        // second moves delivery to the main thread, where the toast and navigation run.
        mApi.getReq().user_mobile_register(body)
                .observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<String>(new LoadingDialog(get().getBaseActivity())) {
                    @Override
                    public void onNext(@NonNull String result) {
                        ToastUtils.showLong(R.string.register_phone_success);
                        // On success, the app calls finishToActivity for MainActivity with false
                        // and then starts LoginActivity.
                        ActivityUtils.finishToActivity(MainActivity.class, false);
                        ActivityUtils.startActivity(LoginActivity.class);
                    }

                    @Override
                    protected void onAppErrorCode(int code, @Nullable String msg) {
                        // Only code 50130 is handled here, by loading a new captcha; other codes
                        // are not acted on in this method.
                        if (code == 50130) {
                            captchaImage();
                        }
                    }
                });
    }


    @SuppressLint("CheckResult")
    public void combineLatest(EditText phone, EditText pwd, EditText confirmPwd, EditText etVerificationCode, EditText imgCode) {
        Observable.combineLatest(RxTextView.textChanges(phone),
                RxTextView.textChanges(pwd),
                RxTextView.textChanges(confirmPwd),
                RxTextView.textChanges(etVerificationCode),
                RxTextView.textChanges(imgCode),
                (phoneStr, pwdStr, confirmStr, codeStr, imgStr) -> {
                    boolean rightPhone = Patterns.PHONE.matcher(phone.getText()).matches();
                    boolean rightPwd = !TextUtils.isEmpty(pwd.getText().toString().trim()) && pwd.getText().toString().trim().length() >= 6;
                    boolean rightConfirm = !TextUtils.isEmpty(confirmPwd.getText().toString().trim()) && confirmPwd.getText().toString().trim().length() >= 6;
                    return rightPhone && rightPwd && rightConfirm;
                }).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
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
     * 验证码
     */
    @SuppressLint("CheckResult")
    public void captchaImage() {
        // Requests a new captcha; on success the bean goes to captchaImageSuccess, which stores
        // its uuid and shows its image.
        mApi.getReq().captchaImage()
                .observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<CaptchaBean>() {
                    @Override
                    public void onNext(@NonNull CaptchaBean captchaBean) {
                        get().captchaImageSuccess(captchaBean);
                    }

                    @Override
                    protected void onAppErrorCode(int code, @Nullable String msg) {

                    }
                });
    }

    /**
     * 验证码
     */
    @SuppressLint("CheckResult")
    public void user_sms_send(String imgCode, String phone, String uuid) {
        // The request carries the image code, the phone, the constant "1" and the captcha uuid, in
        // that order.
        UserSmsBody body = new UserSmsBody(imgCode, phone, "1", uuid);
        mApi.getReq().user_sms_send(body)
                .observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<String>() {
                    @Override
                    protected void onAppErrorCode(int code, @Nullable String msg) {
                        get().user_sms_send_fail();
                    }

                    @Override
                    public void onNext(@NonNull String s) {

                    }
                });
    }

}
