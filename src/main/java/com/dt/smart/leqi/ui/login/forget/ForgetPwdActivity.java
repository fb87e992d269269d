/*
 * Runs the forgot-password screen in an email mode and a phone mode. changeType sets up the UI for
 * a mode, and isPhone reads the mode back from the mChange label. The presenter watches the three
 * input fields to enable the send button. The send-code button requests an SMS and starts a
 * 60-second countdown, and the exchange button reloads the image captcha. The captcha's uuid is
 * stored as the image-code field's tag so the SMS request can carry it.
 */
package com.dt.smart.leqi.ui.login.forget;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.network.parameter.bean.CaptchaBean;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends BaseActivity<ForgetPwdView> implements ForgetPwdView {

    @Inject
    ForgetPwdPresenter mPresenter;
    @BindView(R.id.email)
    EditText mEmail;
    @BindView(R.id.send)
    Button mSend;
    @BindView(R.id.code_layout)
    RelativeLayout mCodeLayout;
    @BindView(R.id.code)
    EditText mCode;
    @BindView(R.id.send_code)
    TextView mSendCode;
    @BindView(R.id.change)
    TextView mChange;
    @BindView(R.id.img_code_layout)
    LinearLayout mImgCodeLayout;
    @BindView(R.id.img_code)
    ImageView mImgCode;
    @BindView(R.id.img_code_et)
    EditText mImgCodeEt;

    private Disposable disposable;

    @Override
    protected BasePresenter<ForgetPwdView> createPresenter() {
        return mPresenter;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitleBarDividerViewVisibility(View.VISIBLE);
        // Hides the mode switch and starts in email mode; changeType(false) also hides both code
        // rows.
        mChange.setVisibility(View.GONE);
        changeType(false);
    }

    /**
     * The mode is not kept in a field. The mChange text set here is what isPhone compares against,
     * so the two strings must stay matched.
     */
    private void changeType(boolean isPhone) {
        if (isPhone) {
            mSend.setText(getString(R.string.confirm));
            mEmail.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Phone mode limits input to 11 characters, matching the length checks in getCodeClick
            // and the presenter. Email mode removes every filter by passing an empty array.
            mEmail.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            mEmail.setHint(getString(R.string.register_phone_hint));
            mCodeLayout.setVisibility(View.VISIBLE);
            mImgCodeLayout.setVisibility(View.VISIBLE);
            mChange.setText(getString(R.string.forget_pwd_email));
        } else {
            mSend.setText(getString(R.string.send_email));
            mEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            mEmail.setFilters(new InputFilter[0]);
            mEmail.setHint(getString(R.string.find_pwd_hint));
            mCodeLayout.setVisibility(View.GONE);
            mImgCodeLayout.setVisibility(View.GONE);
            mChange.setText(getString(R.string.forget_pwd_phone));
        }
    }

    @Override
    protected void setListener() {
        // Must run after the views are bound, because the presenter subscribes to their text
        // changes.
        mPresenter.combineLatest(mEmail, mCode, mImgCodeEt);

        setOnClick(mSend, v -> {
            String account = mEmail.getText().toString().trim();
            String code = mCode.getText().toString().trim();
            mPresenter.send_forget_password_email(account, code);
        });

        setOnClick(mSendCode, v -> getCodeClick());

        setOnClick(R.id.exchange, v -> mPresenter.captchaImage());

        setOnClick(mChange, v -> {
            // The fields are cleared before the mode flips, so text typed for one mode never
            // carries over to the other.
            mEmail.setText("");
            mImgCodeEt.setText("");
            mCode.setText("");
            changeType(!isPhone());
        });
    }

    private void getCodeClick() {
        String phone = mEmail.getText().toString().trim();
        // Only an 11-character value passes. A 10-digit entry, for example, shows the hint toast
        // and sends nothing.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtils.showLong(R.string.input_phone_hint);
            return;
        }
        String imgCode = mImgCodeEt.getText().toString().trim();
        // Holds the uuid set by captchaImageSuccess. If no captcha has arrived yet, String.valueOf
        // turns the null tag into the text "null".
        String uuid = String.valueOf(mImgCodeEt.getTag());
        mPresenter.user_sms_send(imgCode, phone, uuid);

        // The button is disabled and the countdown starts before the SMS reply arrives;
        // user_sms_send_fail undoes this. Any earlier timer is disposed first, so two timers never
        // write the label.
        initGetCode(false);
        stopTimerDisposable();
        final long count = 60;
        // intervalRange emits 1 through 60, the first value at once and then one per second. The
        // label therefore reads 59, 58, and so on down to 0, and on completion the button is
        // re-enabled.
        disposable = Flowable
                .intervalRange(1, count, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> mSendCode.setText(getString(R.string.get_on_code, count - aLong)))
                .doOnComplete(() -> {
                    mSendCode.setText(getString(R.string.send_code));
                    initGetCode(true);
                })
                .subscribe();
    }

    private void initGetCode(boolean isCan) {
        int color;
        if (isCan) {
            color = R.color.main_color_3A9CF5;
        } else {
            color = R.color.main_color_20FFFFFF;
        }
        mSendCode.setTextColor(ContextCompat.getColor(this, color));
        mSendCode.setEnabled(isCan);
    }

    public void stopTimerDisposable() {
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;
    }

    @Override
    protected void onDestroy() {
        // Disposes the countdown so its callbacks stop updating views after destroy.
        stopTimerDisposable();
        super.onDestroy();
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mPresenter.captchaImage();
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
    public boolean isPhone() {
        // True when mChange shows the switch-to-email text, which changeType sets only in phone
        // mode.
        return mChange.getText().toString().equals(getString(R.string.forget_pwd_email));
    }

    @Override
    public void setRegisterBtn(boolean enabled) {
        mSend.setEnabled(enabled);
    }

    @Override
    public void captchaImageSuccess(CaptchaBean body) {
        mImgCodeEt.setTag(body.uuid);
        // The image arrives as Base64 text. The decoded bytes go to Glide with disk caching off,
        // so captcha images are not stored on disk.
        byte[] decode = Base64.decode(body.img,Base64.DEFAULT);
        Glide.with(this).load(decode).diskCacheStrategy(DiskCacheStrategy.NONE).into(mImgCode);
    }

    @Override
    public void user_sms_send_fail() {
        // Reverses the early countdown from getCodeClick, so the user can request a code again at
        // once.
        stopTimerDisposable();
        mSendCode.setText(getString(R.string.send_code));
        initGetCode(true);
    }
}
