/*
 * Drives the phone-number registration screen: it binds the form views, shows the image captcha,
 * runs the SMS-code countdown and submits the registration through RegisterPhonePresenter.
 * processLogic asks the presenter for a captcha, and captchaImageSuccess stores the captcha uuid
 * on the image-code field and shows the picture. The send-code button passes the image code, the
 * phone and that uuid to user_sms_send and starts a 60-second countdown. The register button
 * checks the passwords before calling send_register_email. The countdown subscription lives in the
 * disposable field, is replaced on each send, and is cancelled on SMS failure and in onDestroy.
 */
package com.dt.smart.leqi.ui.register;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.base.common.utils.KeyboardUtils;
import com.dt.smart.leqi.base.common.utils.LocalFileUtils;
import com.dt.smart.leqi.base.common.utils.RegexUtils;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.network.parameter.bean.CaptchaBean;
import com.dt.smart.leqi.ui.dialog.ChooseDateDialog;
import com.dt.smart.leqi.ui.h5.H5Activity;
import com.dt.smart.leqi.ui.register.emil.RegisterEmailActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class RegisterPhoneActivity extends BaseActivity<RegisterPhoneView> implements RegisterPhoneView, CompoundButton.OnCheckedChangeListener, ChooseDateDialog.OnChooseDateListener {
    @BindView(R.id.pwd)
    EditText mPwd;
    @BindView(R.id.pwd_hidden)
    CheckBox mPwdHidden;
    @BindView(R.id.confirm_pwd)
    EditText mConfirmPwd;
    @BindView(R.id.confirm_pwd_hidden)
    CheckBox mPwdConfirmHidden;
    @BindView(R.id.phone)
    EditText mPhone;
    @BindView(R.id.phone_register)
    Button mRegister;
    @BindView(R.id.code)
    EditText mCode;
    @BindView(R.id.img_code)
    ImageView mImgCode;
    @BindView(R.id.img_code_et)
    EditText mImgCodeEt;
    @BindView(R.id.send_code)
    TextView mSendCode;
    @BindView(R.id.protocol)
    TextView mProtocol;

    @Inject
    RegisterPhonePresenter mPresenter;
    @Inject
    LocalFileUtils localFileUtils;
    private ChooseDateDialog chooseDateDialog;
    /**
     * Birth date reported by ChooseDateDialog; month is stored one lower than the dialog reports.
     */
    private int year = 1991, month = 0, day = 0;
    private String country;
    /**
     * Countdown subscription for the send-code button; null when no countdown is running.
     */
    private Disposable disposable;

    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    @Override
    protected BasePresenter<RegisterPhoneView> createPresenter() {
        // Hands back the injected presenter, so field injection must already have run when the
        // base class calls this, or null is returned.
        return mPresenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("");
        mTitleBar.setDividerViewVisibility(View.VISIBLE);
        mTitleBar.setRightText(getString(R.string.register_email));
        // The right-hand title text switches to email registration and finishes this screen, so
        // Back does not return to the phone form.
        mTitleBar.getRightCtv().setOnClickListener(view -> {
            ActivityUtils.startActivity(this, RegisterEmailActivity.class);
            finish();
        });
        chooseDateDialog = new ChooseDateDialog(this);
        chooseDateDialog.setOnChooseDateListener(this);
        setProtocol();
    }

    /**
     * Builds the agreement line from four strings. The second and fourth become links, each
     * opening H5Activity with a "type" extra of 5 or 6, drawn in the accent color without an
     * underline.
     */
    private void setProtocol() {
        String str_1 = getString(R.string.xieyi_01);
        String str_2 = getString(R.string.xieyi_02);
        String str_3 = getString(R.string.xieyi_03);
        String str_4 = getString(R.string.xieyi_04);
        SpannableStringBuilder span = new SpannableStringBuilder(str_1);
        span.append(str_2);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 5);
                ActivityUtils.startActivity(bundle, H5Activity.class);
            }

            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(RegisterPhoneActivity.this, R.color.main_color_3BFFFF));
                ds.setUnderlineText(false);
            }
        };
        // The span runs from the end of str_1 to the current end, which is exactly str_2. For
        // example, a str_1 of length 10 and a str_2 of length 6 give the range 10 to 16.
        span.setSpan(clickableSpan, str_1.length(), span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        span.append(str_3);
        // end marks where str_4 begins, so the second link covers only str_4 and not str_3.
        int end = span.length();
        span.append(str_4);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 6);
                ActivityUtils.startActivity(bundle, H5Activity.class);
            }

            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(RegisterPhoneActivity.this, R.color.main_color_3BFFFF));
                ds.setUnderlineText(false);
            }
        };
        span.setSpan(clickableSpan1, end, span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Without a LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        mProtocol.setMovementMethod(new LinkMovementMethod());
        mProtocol.setText(span);
    }

    @Override
    protected void setListener() {
        mPwdHidden.setOnCheckedChangeListener(this);
        mPwdConfirmHidden.setOnCheckedChangeListener(this);
        // Hooks the presenter onto text changes of all five inputs.
        mPresenter.combineLatest(mPhone, mPwd, mConfirmPwd, mCode, mImgCodeEt);
        setOnClick(mRegister, object -> {
            // The passwords count as matching only when the trimmed confirmation is non-empty and
            // equal to the trimmed password, so "abc123 " and "abc123" match.
            boolean isSame = !TextUtils.isEmpty(mConfirmPwd.getText().toString().trim()) &&
                    mConfirmPwd.getText().toString().trim().equals(mPwd.getText().toString().trim());
            // The format check on the password runs first, so a badly formed password shows
            // error_32 even when the two entries also differ.
            if (!RegexUtils.isSpaceWord(mPwd.getText().toString().trim())) {
                KeyboardUtils.hideSoftInput(this);
                ToastUtils.showLong(R.string.error_32);
                return;
            }
            if (!isSame) {
                ToastUtils.showLong(R.string.error_03);
                KeyboardUtils.hideSoftInput(this);
                return;
            }
            // All three values are sent trimmed; the image code is not part of this request.
            mPresenter.send_register_email(mPhone.getText().toString().trim(),
                    mPwd.getText().toString().trim(),
                    mCode.getText().toString().trim());
        });

        setOnClick(mSendCode, object -> getCodeClick());

        setOnClick(R.id.exchange, object -> {
            //刷新图形验证码
            mPresenter.captchaImage();
        });
    }

    /**
     * Sets the selected radio button's text to 21 and an unselected one to 13.
     */
    private void changeRegisterType(RadioButton radioButton, boolean select) {
        if (select) {
            radioButton.setTextSize(21f);
        } else {
            radioButton.setTextSize(13f);
        }
    }

    /**
     * isHidden true shows the text plainly, and false masks it; afterwards the cursor is placed
     * after the last character.
     */
    private void loginHiddenClick(boolean isHidden, EditText editText) {
        editText.setTransformationMethod(isHidden ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        editText.setSelection(editText.length());
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_phone_register;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The first captcha load; an SMS code cannot be requested properly until its uuid has been
        // stored on the image-code field.
        mPresenter.captchaImage();
    }

    /**
     * Switches the send-code button between the accent color and clickable, and the dim color and
     * disabled.
     */
    private void initGetCode(boolean enable) {
        mSendCode.setTextColor(ContextCompat.getColor(this, enable ? R.color.main_color_3BFFFF : R.color.main_color_20FFFFFF));
        mSendCode.setEnabled(enable);
    }

    private void getCodeClick() {
        String phone = mPhone.getText().toString().trim();
        // Only a non-empty phone of exactly 11 characters passes; a 10-character entry shows
        // input_phone_hint and sends nothing.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtils.showLong(R.string.input_phone_hint);
            return;
        }

        String img_code = mImgCodeEt.getText().toString().trim();
        if (TextUtils.isEmpty(img_code)) {
            ToastUtils.showLong(R.string.img_code_hint);
            return;
        }
        // The uuid comes from the tag set in captchaImageSuccess. If no captcha has arrived yet,
        // the tag is null and String.valueOf turns it into the text "null".
        String uuid = String.valueOf(mImgCodeEt.getTag());
        mPresenter.user_sms_send(img_code, phone, uuid);
        //时间开始
        initGetCode(false);
        // Any earlier countdown is cancelled first, so two timers never write to the button label.
        stopTimerDisposable();
        // intervalRange emits 1 through 60, the first value at once and then one per second, so
        // the label reads 59, 58, … 0 over 59 seconds. onComplete follows the last value, restores
        // the label and re-enables the button. observeOn moves the callbacks to the main thread
        // because they touch views.
        disposable = Flowable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    mSendCode.setText(getString(R.string.get_on_code, 60 - aLong));
                })
                .doOnComplete(() -> {
                    mSendCode.setText(getString(R.string.send_code));
                    initGetCode(true);
                })
                .subscribe();
    }

    /**
     * Cancels the countdown if one is running and clears the field; a second call does nothing.
     */
    public void stopTimerDisposable() {
        if (disposable != null) disposable.dispose();
        disposable = null;
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before destruction, so its callbacks no longer update this
        // activity's views.
        stopTimerDisposable();
        super.onDestroy();
    }

    @Override
    protected StatusBarMode showBarStatus() {
        return StatusBarMode.Gradual;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int viewId = buttonView.getId();
        // Any checkbox other than pwd_hidden toggles the confirmation field; isChecked true
        // reveals the text.
        EditText editText = viewId == R.id.pwd_hidden ? mPwd : mConfirmPwd;
        loginHiddenClick(isChecked, editText);
    }


    @Override
    public void captchaImageSuccess(CaptchaBean bean) {
        // The uuid is kept as the tag of the image-code input so getCodeClick can send it with the
        // SMS request.
        mImgCodeEt.setTag(bean.uuid);
        // The image arrives as Base64 text and is decoded to bytes for Glide. Disk caching is
        // turned off, so each refreshed captcha is shown from its own bytes.
        byte[] decode = Base64.decode(bean.img, Base64.DEFAULT);
        Glide.with(this)
                .load(decode)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(mImgCode);
    }

    @Override
    public void user_sms_send_fail() {
        // Reverses what getCodeClick set up: it stops the countdown, restores the label and
        // re-enables the button so the user can retry.
        stopTimerDisposable();
        mSendCode.setText(getString(R.string.send_code));
        initGetCode(true);
    }

    @Override
    public void onChooseDate(int year_, int month_, int day_) {
        year = year_;
        // Subtracts one from the dialog's month; for example, 12 is stored as 11.
        month = month_ - 1;
        day = day_;
    }

    @Override
    public BaseActivity getBaseActivity() {
        // Gives the presenter this activity, which it uses for lifecycle binding and for the
        // loading dialog.
        return this;
    }

}
