/*
 * Connects a ForgetPwdActivity to its layout. The constructor looks up nine views by resource id:
 * the account and code inputs, the send and send-code controls, the mode label, both code rows,
 * and the captcha image. Each view goes into the matching activity field, and unbind sets those
 * fields back to null. The activity is held only from construction until unbind, and unbind can
 * run just once.
 */
package com.dt.smart.leqi.ui.login.forget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dt.smart.leqi.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Searches from the window's decor view, so each id is found anywhere in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has a different type, so a layout mismatch shows up
    // during binding rather than later.
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", EditText.class);
    target.mSend = Utils.findRequiredViewAsType(source, R.id.send, "field 'mSend'", Button.class);
    target.mCodeLayout = Utils.findRequiredViewAsType(source, R.id.code_layout, "field 'mCodeLayout'", RelativeLayout.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.code, "field 'mCode'", EditText.class);
    target.mSendCode = Utils.findRequiredViewAsType(source, R.id.send_code, "field 'mSendCode'", TextView.class);
    target.mChange = Utils.findRequiredViewAsType(source, R.id.change, "field 'mChange'", TextView.class);
    target.mImgCodeLayout = Utils.findRequiredViewAsType(source, R.id.img_code_layout, "field 'mImgCodeLayout'", LinearLayout.class);
    target.mImgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'mImgCode'", ImageView.class);
    target.mImgCodeEt = Utils.findRequiredViewAsType(source, R.id.img_code_et, "field 'mImgCodeEt'", EditText.class);
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // Because target is cleared first, a second unbind call throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field is null, so any view access through them throws a
    // NullPointerException.
    target.mEmail = null;
    target.mSend = null;
    target.mCodeLayout = null;
    target.mCode = null;
    target.mSendCode = null;
    target.mChange = null;
    target.mImgCodeLayout = null;
    target.mImgCode = null;
    target.mImgCodeEt = null;
  }
}
