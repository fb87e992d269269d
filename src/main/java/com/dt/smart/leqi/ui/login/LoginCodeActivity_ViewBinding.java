/*
 * Binds the six view fields of LoginCodeActivity, namely the phone, code and captcha inputs, the
 * send and login buttons and the captcha image, to their layout views by id. The one-argument
 * constructor searches the window's decor view. Each lookup throws if the id is missing or the
 * view has a different type. unbind clears every field again.
 */
package com.dt.smart.leqi.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dt.smart.leqi.R;

public class LoginCodeActivity_ViewBinding implements Unbinder {
  private LoginCodeActivity target;

  @UiThread
  public LoginCodeActivity_ViewBinding(LoginCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginCodeActivity_ViewBinding(LoginCodeActivity target, View source) {
    this.target = target;

    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.code, "field 'mCode'", EditText.class);
    target.mSendCode = Utils.findRequiredViewAsType(source, R.id.send_code, "field 'mSendCode'", TextView.class);
    target.mCodeLogin = Utils.findRequiredViewAsType(source, R.id.code_login, "field 'mCodeLogin'", Button.class);
    target.mImgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'mImgCode'", ImageView.class);
    target.mImgCodeEt = Utils.findRequiredViewAsType(source, R.id.img_code_et, "field 'mImgCodeEt'", EditText.class);
  }

  @Override
  public void unbind() {
    LoginCodeActivity target = this.target;
    // The target is nulled just below, so a repeated unbind fails here instead of clearing fields
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhone = null;
    target.mCode = null;
    target.mSendCode = null;
    target.mCodeLogin = null;
    target.mImgCode = null;
    target.mImgCodeEt = null;
  }
}
