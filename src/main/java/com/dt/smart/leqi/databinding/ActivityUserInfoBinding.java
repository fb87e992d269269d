/*
 * Gives typed access to the widgets of R.layout.activity_user_info: two TextViews, one EditText
 * and one Button, each held in a final field. The inflate overloads build a new view tree from
 * that layout, and the bind overloads wrap a tree that already exists. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and then calls its deprecated
 * sibling. Only that sibling talks to ViewDataBinding.
 */
package com.dt.smart.leqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dt.smart.leqi.R;

@SuppressWarnings("unchecked")
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView inputCondition;

  @NonNull
  public final TextView inputUnit;

  @NonNull
  public final EditText name;

  @NonNull
  public final Button save;

  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inputCondition, TextView inputUnit, EditText name, Button save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputCondition = inputCondition;
    this.inputUnit = inputUnit;
    this.name = name;
    this.save = save;
  }

  /**
   * This follows the usual LayoutInflater rules. When attachToRoot is true, the new tree is added
   * to root. When it is false, root only supplies layout parameters. A null root gives a detached
   * view.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast at
    // the call site.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root belongs to no container.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a tree built from activity_user_info.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
