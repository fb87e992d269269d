/*
 * Declares typed references to the views of the activity_pwd_reset layout: two EditTexts, two
 * CheckBoxes and a Button. It also holds a PwdResetVM variable that the layout's bindings read.
 * setVm is abstract so the subclass can record the change and schedule a rebind, while getVm only
 * returns the stored field. The static factories inflate or bind the layout the same way as the
 * other bindings, falling back to DataBindingUtil.getDefaultComponent().
 */
package com.dt.smart.leqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.ui.login.pwd.reset.PwdResetVM;

public abstract class ActivityPwdResetBinding extends ViewDataBinding {
  public final EditText confirmPwd;

  public final CheckBox confirmPwdHidden;

  public final Button confirmRevisePwd;

  public final EditText pwd;

  public final CheckBox pwdHidden;

  @Bindable
  protected PwdResetVM mVm;

  protected ActivityPwdResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText confirmPwd, CheckBox confirmPwdHidden, Button confirmRevisePwd, EditText pwd,
      CheckBox pwdHidden) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPwd = confirmPwd;
    this.confirmPwdHidden = confirmPwdHidden;
    this.confirmRevisePwd = confirmRevisePwd;
    this.pwd = pwd;
    this.pwdHidden = pwdHidden;
  }

  public abstract void setVm(PwdResetVM vm);

  /**
   * Returns null until setVm has stored a model.
   */
  public PwdResetVM getVm() {
    return mVm;
  }

  public static ActivityPwdResetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPwdResetBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityPwdResetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pwd_reset, root, attachToRoot, component);
  }

  public static ActivityPwdResetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPwdResetBinding inflate(LayoutInflater inflater, Object component) {
    // Uses no parent, so the caller attaches the returned root view itself.
    return (ActivityPwdResetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pwd_reset, null, false, component);
  }

  public static ActivityPwdResetBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPwdResetBinding bind(View view, Object component) {
    // The view must have been inflated from activity_pwd_reset, since the layout id picks the
    // binding created for it.
    return (ActivityPwdResetBinding)bind(component, view, R.layout.activity_pwd_reset);
  }
}
