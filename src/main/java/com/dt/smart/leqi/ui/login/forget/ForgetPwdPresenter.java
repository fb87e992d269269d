/*
 * Runs the forgot-password network calls and reports results to the view returned by get(). Each
 * request comes from mApi.getReq(), is composed with the activity's bindToLifecycle transformer,
 * and is observed on the main thread before it touches the view. isPhone picks the path: the phone
 * path uses an image captcha, an SMS code and mobile verification, then opens the reset screen,
 * while the email path sends a reset email. combineLatest keeps the send button enabled only while
 * the fields are valid for the current mode.
 */
package com.dt.smart.leqi.ui.login.forget;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.base.common.utils.RegexUtils;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.network.AppRemoteSubscriber;
import com.dt.smart.leqi.network.parameter.bean.CaptchaBean;
import com.dt.smart.leqi.network.parameter.req.UserSmsBody;
import com.dt.smart.leqi.network.parameter.req.VerifyMobileBody;
import com.dt.smart.leqi.ui.dialog.LoadingDialog;
import com.dt.smart.leqi.ui.login.reseting.ResettingPwdActivity;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ForgetPwdPresenter extends BasePresenter<ForgetPwdView> {

    @Inject
    public ForgetPwdPresenter() {
    }

    public void send_forget_password_email(String phone, String code) {
        Flowable<String> flowable;
        // isPhone is read again in onNext, so the success branch follows the mode at reply time,
        // not at request time.
        if (get().isPhone()) {
            VerifyMobileBody body = new VerifyMobileBody(phone, code);
            flowable = mApi.getReq().user_verify_mobile(body);
        } else {
            // In email mode, the phone argument holds the typed email address.
            flowable = mApi.getReq().send_forget_password_email(phone);
        }
        flowable.observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<String>(new LoadingDialog(get().getBaseActivity())) {

                    @Override
                    protected void onAppErrorCode(int code, String msg) {

                    }

                    @Override
                    public void onNext(String body) {
                        if (get().isPhone()) {
                            Bundle bundle = new Bundle();
                            // The reset screen receives the verified phone and code under the keys
                            // "phone" and "code".
                            bundle.putString("phone", phone);
                            bundle.putString("code", code);
                            ActivityUtils.startActivity(bundle, ResettingPwdActivity.class);
                        } else {
                            ToastUtils.showLong(R.string.toast_01);
                        }
                    }
                });
    }

    public void combineLatest(EditText email, EditText code, EditText imgCode) {
        // Emits only after each of the three streams has emitted once. RxTextView.textChanges
        // emits the current text on subscribe, so the button state is set right away.
        Observable.combineLatest(
                RxTextView.textChanges(email),
                RxTextView.textChanges(code),
                RxTextView.textChanges(imgCode),
                (e, c, i) -> {
                    // The combiner ignores the emitted values and rereads each EditText and
                    // isPhone. Phone mode needs 11 trimmed characters plus non-empty SMS and image
                    // codes. Email mode checks only RegexUtils.isEmail and leaves both code flags
                    // true.
                    boolean emailFlag = get().isPhone() ? email.getText().toString().trim().length() == 11 : RegexUtils.isEmail(email.getText());
                    boolean codeFlag = true;
                    boolean imgCodeFlag = true;
                    if (get().isPhone()) {
                        codeFlag = !TextUtils.isEmpty(code.getText().toString().trim());
                        imgCodeFlag = !TextUtils.isEmpty(imgCode.getText().toString().trim());
                    }
                    return emailFlag && codeFlag && imgCodeFlag;
                })
                .subscribe(new Observer<Boolean>() {
                               @Override
                               public void onSubscribe(Disposable d) {

                               }

                               @Override
                               public void onNext(Boolean aBoolean) {
                                   get().setRegisterBtn(aBoolean);
                               }

                               @Override
                               public void onError(Throwable e) {

                               }

                               @Override
                               public void onComplete() {

                               }
                           }
                );
    }

    public void captchaImage() {
        mApi.getReq().captchaImage()
                .observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<CaptchaBean>() {

                    @Override
                    protected void onAppErrorCode(int code, String msg) {

                    }

                    @Override
                    public void onNext(CaptchaBean body) {
                        get().captchaImageSuccess(body);
                    }
                });
    }

    public void user_sms_send(String imgCode, String phone, String uuid) {
        // Sends the image code, phone and uuid together with the fixed value "3". The uuid must
        // belong to the captcha the user typed.
        UserSmsBody body = new UserSmsBody(imgCode, phone, "3", uuid);
        mApi.getReq().user_sms_send(body)
                .observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<String>() {

                    @Override
                    protected void onAppErrorCode(int code, String msg) {
                        get().user_sms_send_fail();
                    }

                    @Override
                    public void onNext(String body) {
                    }
                });
    }
}
