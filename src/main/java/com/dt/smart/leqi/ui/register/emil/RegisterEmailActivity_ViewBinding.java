/*
 * Looks up the nine views that RegisterEmailActivity declares with @BindView by their layout ids
 * and stores them in its fields. unbind clears them again. Utils.findRequiredViewAsType throws if
 * an id is missing or the view has another type, and the quoted field name goes into that error
 * message. The binding keeps its own reference to the activity until it is unbound.
 */
package com.dt.smart.leqi.ui.register.emil;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dt.smart.leqi.R;

public class RegisterEmailActivity_ViewBinding implements Unbinder {
  private RegisterEmailActivity target;

  public RegisterEmailActivity_ViewBinding(RegisterEmailActivity target) {
    // Searches the whole window's decor view, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterEmailActivity_ViewBinding(RegisterEmailActivity target, View source) {
    this.target = target;

    target.mPwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'mPwd'", EditText.class);
    target.mPwdHidden = Utils.findRequiredViewAsType(source, R.id.pwd_hidden, "field 'mPwdHidden'", CheckBox.class);
    target.mConfirmPwd = Utils.findRequiredViewAsType(source, R.id.confirm_pwd, "field 'mConfirmPwd'", EditText.class);
    target.mPwdConfirmHidden = Utils.findRequiredViewAsType(source, R.id.confirm_pwd_hidden, "field 'mPwdConfirmHidden'", CheckBox.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", EditText.class);
    target.mRegister = Utils.findRequiredViewAsType(source, R.id.register, "field 'mRegister'", Button.class);
    target.mProtocol = Utils.findRequiredViewAsType(source, R.id.protocol, "field 'mProtocol'", TextView.class);
    target.mAgreenRadiobtn = Utils.findRequiredViewAsType(source, R.id.agreen_radiobtn, "field 'mAgreenRadiobtn'", RadioButton.class);
    target.agreenLiner = Utils.findRequiredViewAsType(source, R.id.agreen_linear, "field 'agreenLiner'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RegisterEmailActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so later calls see the cleared
    // state.
    this.target = null;

    target.mPwd = null;
    target.mPwdHidden = null;
    target.mConfirmPwd = null;
    target.mPwdConfirmHidden = null;
    target.mEmail = null;
    target.mRegister = null;
    target.mProtocol = null;
    target.mAgreenRadiobtn = null;
    target.agreenLiner = null;
  }
}
