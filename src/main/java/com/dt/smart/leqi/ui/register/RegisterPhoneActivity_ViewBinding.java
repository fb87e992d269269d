/*
 * Connects RegisterPhoneActivity's annotated view fields to the views in its layout and clears
 * them again. The one-argument constructor searches the window's decor view; the two-argument one
 * looks up each id under the given root and casts the view to the field's type. unbind nulls every
 * field and the stored target, and a second unbind fails with IllegalStateException.
 */
package com.dt.smart.leqi.ui.register;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dt.smart.leqi.R;

public class RegisterPhoneActivity_ViewBinding implements Unbinder {
  private RegisterPhoneActivity target;

  @UiThread
  public RegisterPhoneActivity_ViewBinding(RegisterPhoneActivity target) {
    // Searches the whole window decor view, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterPhoneActivity_ViewBinding(RegisterPhoneActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has a
    // different type.
    target.mPwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'mPwd'", EditText.class);
    target.mPwdHidden = Utils.findRequiredViewAsType(source, R.id.pwd_hidden, "field 'mPwdHidden'", CheckBox.class);
    target.mConfirmPwd = Utils.findRequiredViewAsType(source, R.id.confirm_pwd, "field 'mConfirmPwd'", EditText.class);
    target.mPwdConfirmHidden = Utils.findRequiredViewAsType(source, R.id.confirm_pwd_hidden, "field 'mPwdConfirmHidden'", CheckBox.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
    target.mRegister = Utils.findRequiredViewAsType(source, R.id.phone_register, "field 'mRegister'", Button.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.code, "field 'mCode'", EditText.class);
    target.mImgCodeEt = Utils.findRequiredViewAsType(source, R.id.img_code_et, "field 'mImgCodeEt'", EditText.class);
    target.mSendCode = Utils.findRequiredViewAsType(source, R.id.send_code, "field 'mSendCode'", TextView.class);
    target.mProtocol = Utils.findRequiredViewAsType(source, R.id.protocol, "field 'mProtocol'", TextView.class);
    target.mImgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'mImgCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterPhoneActivity target = this.target;
    // Guards against unbinding twice; the target is cleared before the fields, so this binding
    // cannot be used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPwd = null;
    target.mPwdHidden = null;
    target.mConfirmPwd = null;
    target.mPwdConfirmHidden = null;
    target.mPhone = null;
    target.mRegister = null;
    target.mCode = null;
    target.mImgCodeEt = null;
    target.mSendCode = null;
    target.mProtocol = null;
    target.mImgCode = null;
  }
}
