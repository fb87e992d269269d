/*
 * Email sign-up screen: the user types an email, a password and its confirmation, agrees to the
 * terms, and taps register. The register click runs its checks in a fixed order (agreement,
 * password pattern, matching passwords, email format). At the first failure it shows a toast and
 * stops; if all pass it hands the data to the injected RegisterEmailPresenter, which reaches back
 * through getBaseActivity. initView builds the terms text with two tappable links, and outside
 * Chinese locales it hides the agreement row and pre-checks it. processLogic requests a captcha
 * image from the presenter.
 */
package com.dt.smart.leqi.ui.register.emil;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.base.common.utils.KeyboardUtils;
import com.dt.smart.leqi.base.common.utils.LanguageUtils;
import com.dt.smart.leqi.base.common.utils.LocalFileUtils;
import com.dt.smart.leqi.base.common.utils.RegexUtils;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.ui.dialog.ChooseDateDialog;
import com.dt.smart.leqi.ui.h5.H5Activity;

import io.reactivex.disposables.Disposable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * 邮箱注册
 */
public class RegisterEmailActivity extends BaseActivity<RegisterEmailView> implements RegisterEmailView, CompoundButton.OnCheckedChangeListener, ChooseDateDialog.OnChooseDateListener {

    /**
     * The view fields below are filled by RegisterEmailActivity_ViewBinding from the layout in
     * getRootLayoutResID, and that class's unbind sets them back to null.
     */
    @BindView(R.id.pwd)
    EditText mPwd;
    @BindView(R.id.pwd_hidden)
    CheckBox mPwdHidden;
    @BindView(R.id.confirm_pwd)
    EditText mConfirmPwd;
    @BindView(R.id.confirm_pwd_hidden)
    CheckBox mPwdConfirmHidden;
    @BindView(R.id.email)
    EditText mEmail;
    @BindView(R.id.register)
    Button mRegister;
    @BindView(R.id.protocol)
    TextView mProtocol;
    @BindView(R.id.agreen_radiobtn)
    RadioButton mAgreenRadiobtn;
    @BindView(R.id.agreen_linear)
    LinearLayout agreenLiner;

    private ChooseDateDialog chooseDateDialog;
    /**
     * Passed as the third (name) argument of send_register_email; nothing in this class assigns
     * it.
     */
    private String country;

    /**
     * Set by RegisterEmailActivity_MembersInjector; createPresenter only returns this field, so it
     * gives null if called before injection.
     */
    @Inject
    RegisterEmailPresenter mPresenter;

    @Inject
    LocalFileUtils localFileUtils;

    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    @Override
    protected BasePresenter<RegisterEmailView> createPresenter() {
        return mPresenter;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.test_mail_register;
    }

    @Override
    protected void setListener() {
        mPwdHidden.setOnCheckedChangeListener(this);
        mPwdConfirmHidden.setOnCheckedChangeListener(this);

        // Tapping anywhere on the row toggles the radio button, but RadioButton.toggle only turns
        // a button on, so a tap never clears an agreement once it is given.
        setOnClick(R.id.agreen_linear, v -> mAgreenRadiobtn.toggle());

        setOnClick(mRegister, v -> {
            // The keyboard is closed before any check, so every early return below leaves it
            // hidden.
            KeyboardUtils.hideSoftInput(this);
            if (!mAgreenRadiobtn.isChecked()) {
                ToastUtils.showShort(getString(R.string.please_agreen_xieyi));
                return;
            }

            // True only when the trimmed confirmation is non-empty and equals the trimmed
            // password; for example "abc " and "abc" count as the same. It is computed here but
            // only tested after the pattern check.
            boolean isPwdSame = !TextUtils.isEmpty(mConfirmPwd.getText().toString().trim()) && mConfirmPwd.getText().toString().trim().equals(mPwd.getText().toString().trim()) ? true : false;

            // The pattern check on the trimmed password runs first, so a password that fails it
            // reports error_32 even if the two fields also differ.
            if(!RegexUtils.isSpaceWord(mPwd.getText().toString().trim())){
                KeyboardUtils.hideSoftInput(this);
                ToastUtils.showLong(R.string.error_32);
                return;
            }

            if (!isPwdSame) {
                ToastUtils.showLong(R.string.error_03);
                KeyboardUtils.hideSoftInput(this);
                return;
            }

            if (!isEmail(mEmail.getText().toString())) {
                ToastUtils.showLong(R.string.error_01);
                return;
            }

            // Phone, phone area and verify code are sent as empty strings and the email type is
            // fixed at 3; the password is trimmed but the email is not.
            mPresenter.send_register_email("","",country,mEmail.getText().toString(),3,mPwd.getText().toString().trim(),"");
        });
    }

    // 按是否选中切换字号
    private void changeRegisterType(RadioButton view, boolean isSelect) {
        if (isSelect) {
            view.setTextSize(21);
            return;
        }
        view.setTextSize(13);
    }

    /**
     * A checked box shows the text plainly and an unchecked one masks it.
     */
    private void loginHiddenClick(boolean isCheck, EditText editText) {
        if (isCheck) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Moves the cursor to the end after the transformation is swapped, so typing continues
        // after the last character.
        editText.setSelection(editText.length());
    }

    /**
     * 验证邮箱地址是否正确
     */
    public boolean isEmail(String email) {
        // Null or empty input returns false without compiling the pattern.
        if (null == email || "".equals(email)) return false;
        // matches() must cover the whole string: "a.b@c-d.com" passes ("a" ".b" @ "c" "-d"
        // ".com"), while "a@b" fails because no dot part follows the domain. The pattern is
        // compiled again on every call.
        Pattern p = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");//复杂匹配
        Matcher m = p.matcher(email);
        return m.matches();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("");
        // 0 is the value of View.VISIBLE.
        mTitleBar.setDividerViewVisibility(0);
        chooseDateDialog = new ChooseDateDialog(this);
        chooseDateDialog.setOnChooseDateListener(this);
        setProtocol();

        // Outside Chinese text the agreement row is hidden and the button pre-checked, so the
        // agreement check in the register click always passes.
        if(!LanguageUtils.isZhText()){
            agreenLiner.setVisibility(View.GONE);
            mAgreenRadiobtn.toggle();
        }
    }

    /**
     * Joins four strings into one text, in which text_2 and text_4 are links. For example, with
     * text_1 of 5 chars and text_2 of 4, the first link covers [5, 9).
     */
    private void setProtocol() {
        String text_1 = getString(R.string.xieyi_01);
        String text_2 = getString(R.string.xieyi_02);
        String text_3 = getString(R.string.xieyi_03);
        String text_4 = getString(R.string.xieyi_04);

        SpannableStringBuilder builder = new SpannableStringBuilder(text_1);
        builder.append(text_2);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                // The first link passes type 5 to H5Activity and the second passes type 6.
                bundle.putInt("type", 5);
                ActivityUtils.startActivity(bundle, H5Activity.class);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Both links are drawn in the main accent color with no underline.
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(RegisterEmailActivity.this, R.color.main_color_3BFFFF));
                ds.setUnderlineText(false);
            }
        };
        // The exclusive end keeps text_3, appended right after, out of the first link.
        builder.setSpan(clickableSpan, text_1.length(), builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.append(text_3);

        // Records where text_4 starts before it is appended, so the second span covers only
        // text_4.
        int start = builder.length();
        builder.append(text_4);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 6);
                ActivityUtils.startActivity(bundle, H5Activity.class);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(RegisterEmailActivity.this, R.color.main_color_3BFFFF));
                ds.setUnderlineText(false);
            }
        };
        builder.setSpan(clickableSpan2, start, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpans.
        mProtocol.setMovementMethod(new LinkMovementMethod());
        mProtocol.setText(builder);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The same captcha request is repeated by the presenter when registration fails with code
        // 50130.
        mPresenter.captchaImage();
    }

    private Disposable disposable;

    /**
     * Disposes any held subscription and clears the field, so repeated calls do nothing.
     */
    public void stopTimerDisposable() {
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;
    }

    @Override
    protected void onDestroy() {
        // Disposal runs before super.onDestroy.
        stopTimerDisposable();
        super.onDestroy();
    }

    /**
     * The presenter uses this for lifecycle binding, its loading dialog and its subscriptions.
     */
    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    protected StatusBarMode showBarStatus() {
        return StatusBarMode.Gradual;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Routes each visibility checkbox to the password field it controls; ids outside these two
        // cases are ignored.
        switch (buttonView.getId()) {
            case R.id.pwd_hidden:
                loginHiddenClick(isChecked, mPwd);
                break;
            case R.id.confirm_pwd_hidden:
                loginHiddenClick(isChecked, mConfirmPwd);
                break;
        }

    }

    @Override
    public void onChooseDate(int year, int month, int day) {

    }
}
