/*
 * Fills the activity's view fields from a root view and clears them again. The one-argument
 * constructor uses the window's decor view as that root; the two-argument one looks up each ID and
 * casts it to the field's type, and unbind nulls every field it set.
 */
package com.dt.smart.leqi.ui.my.pwd;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dt.smart.leqi.R;

public class RevisePwdActivity_ViewBinding implements Unbinder {
  private RevisePwdActivity target;

  public RevisePwdActivity_ViewBinding(RevisePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RevisePwdActivity_ViewBinding(RevisePwdActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the ID is absent or the view has another
    // type, so the layout must contain all seven views.
    target.mOldPwd = Utils.findRequiredViewAsType(source, R.id.old_pwd, "field 'mOldPwd'", EditText.class);
    target.mOldPwdHidden = Utils.findRequiredViewAsType(source, R.id.old_pwd_hidden, "field 'mOldPwdHidden'", CheckBox.class);
    target.mPwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'mPwd'", EditText.class);
    target.mPwdHidden = Utils.findRequiredViewAsType(source, R.id.pwd_hidden, "field 'mPwdHidden'", CheckBox.class);
    target.mConfirmPwd = Utils.findRequiredViewAsType(source, R.id.confirm_pwd, "field 'mConfirmPwd'", EditText.class);
    target.mPwdConfirmHidden = Utils.findRequiredViewAsType(source, R.id.confirm_pwd_hidden, "field 'mPwdConfirmHidden'", CheckBox.class);
    target.mConfirm = Utils.findRequiredViewAsType(source, R.id.confirm_revise_pwd, "field 'mConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    RevisePwdActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOldPwd = null;
    target.mOldPwdHidden = null;
    target.mPwd = null;
    target.mPwdHidden = null;
    target.mConfirmPwd = null;
    target.mPwdConfirmHidden = null;
    target.mConfirm = null;
  }
}
