/*
 * SMS-code login screen: the user solves an image captcha to request a code by text message, then
 * logs in with phone and code through the injected LoginPresenter. captchaImageSuccess keeps the
 * captcha's uuid in the tag of the captcha input, and getCodeClick reads it back. A 60-step RxJava
 * countdown disables the send button while a code is pending. user_sms_send_fail and onDestroy
 * cancel that countdown through stopTimerDisposable.
 */
package com.dt.smart.leqi.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.network.parameter.bean.CaptchaBean;
import com.dt.smart.leqi.ui.main.MainActivity;
import com.dt.smart.leqi.ui.register.RegisterPhoneActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class LoginCodeActivity extends BaseActivity<LoginView> implements LoginView {

    @Inject
    LoginPresenter presenter;
    @BindView(R.id.phone)
    EditText mPhone;
    @BindView(R.id.code)
    EditText mCode;
    @BindView(R.id.send_code)
    TextView mSendCode;
    @BindView(R.id.code_login)
    Button mCodeLogin;
    @BindView(R.id.img_code)
    ImageView mImgCode;
    @BindView(R.id.img_code_et)
    EditText mImgCodeEt;
    /**
     * Handle to the running countdown, or null when none is running; only stopTimerDisposable
     * clears it.
     */
    private Disposable disposable;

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
        mTitleBar.getRightCtv().setOnClickListener(view -> ActivityUtils.startActivity(RegisterPhoneActivity.class));
        // A captcha is requested as soon as the screen opens, so the image is ready before the
        // user asks for a code.
        presenter.captchaImage();
    }

    @Override
    protected void setListener() {
//        登录
        setOnClick(R.id.code_login, v -> {
            String phone = mPhone.getText().toString().trim();
            String code = mCode.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showLong(R.string.phone_hint_show);
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showLong(R.string.code_login_hint_show);
                return;
            }
            // The phone goes in the second argument and the code in the fourth, with the email and
            // password arguments left empty.
            presenter.login("", phone, "", code);
        });
//        获取验证码
        setOnClick(mSendCode, v -> getCodeClick());
        // Loads a new captcha image, which replaces the uuid kept in the tag.
        setOnClick(R.id.exchange, v -> {
            presenter.captchaImage();
        });
//        邮箱登录
        setOnClick(R.id.pwd_login, v -> {
            ActivityUtils.startActivity(LoginActivity.class);
            finish();
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }


    /**
     * true enables the send button in the highlight colour; false disables it in the dimmed
     * colour.
     */
    private void initGetCode(boolean b) {
        mSendCode.setTextColor(ContextCompat.getColor(this, b ? R.color.main_color_3BFFFF : R.color.main_color_20FFFFFF));
        mSendCode.setEnabled(b);
    }

    //发送验证码的网络请求
    private void getCodeClick() {
        String phone = mPhone.getText().toString().trim();
        // Only a phone of exactly 11 characters is accepted. A 10-digit entry, for example, shows
        // input_phone_hint and sends nothing.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            String code = mImgCodeEt.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showLong(R.string.img_code_hint);
                return;
            }
            // If no captcha has arrived yet, the tag is null and String.valueOf turns it into the
            // text "null".
            String uuid = String.valueOf(mImgCodeEt.getTag());
            presenter.user_sms_send(code, phone, uuid);
            initGetCode(false);
            // Any earlier countdown is disposed first, so two timers never write the label at the
            // same time.
            stopTimerDisposable();
            // intervalRange emits 1 to 60, the first value at once and then one per second, so the
            // label counts from 59 down to 0 over 59 seconds. Completion then restores the label
            // and enables the button again. Values are observed on the main thread because they
            // change views.
            disposable = Flowable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext(aLong ->
                    mSendCode.setText(getString(R.string.get_on_code, 60 - aLong))
            ).doOnComplete(() -> {
                mSendCode.setText(getString(R.string.send_code));
                initGetCode(true);
            }).subscribe();
        } else {
            ToastUtils.showLong(R.string.input_phone_hint);
        }
    }

    /**
     * Can be called repeatedly; the null check skips disposal when no timer exists.
     */
    public void stopTimerDisposable() {
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer before destruction keeps its callbacks from changing views of a
        // finished activity.
        stopTimerDisposable();
        super.onDestroy();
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
    public void loginSuccess() {
        ActivityUtils.finishToActivity(MainActivity.class,false);
    }

    /**
     * Ends the countdown at once, so the user can try again right away instead of waiting for it
     * to run out.
     */
    @Override
    public void user_sms_send_fail() {
        stopTimerDisposable();
        mSendCode.setText(getString(R.string.send_code));
        initGetCode(true);
    }

    @Override
    public void captchaImageSuccess(CaptchaBean dto) {
        //获取验证码之后将用户反回来的uuid存到tag里
        mImgCodeEt.setTag(dto.uuid);
        // The image arrives as Base64 text. Its decoded bytes are loaded with the disk cache off,
        // so captcha images are not written to or read from a disk copy.
        byte[] decode = Base64.decode(dto.img, Base64.DEFAULT);
        Glide.with(this).load(decode).diskCacheStrategy(DiskCacheStrategy.NONE).into(mImgCode);
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.test_verify;
    }

    @Override
    protected boolean isOpenDagger() {
        return true;
    }
}
