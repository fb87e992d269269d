/*
 * Maps R.layout.dialog_choose_speedv2 onto three final fields: cancel and confirm TextViews and a
 * single speed WheelView. New trees come from the inflate overloads, and existing ones are wrapped
 * through bind. Overloads that take no component pass DataBindingUtil.getDefaultComponent() down.
 * Each path ends in a ViewDataBinding call that names the dialog_choose_speedv2 layout id.
 */
package com.dt.smart.leqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.dt.smart.leqi.R;

@SuppressWarnings("unchecked")
public abstract class DialogChooseSpeedv2Binding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * This is the only WheelView in the layout. Unlike DialogChooseSpeedBinding, there is no gears
   * wheel.
   */
  @NonNull
  public final WheelView speed;

  /**
   * The component, root and observed-field count go to ViewDataBinding. The three widgets are kept
   * unchanged, and none may be null.
   */
  protected DialogChooseSpeedv2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView confirm, WheelView speed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.speed = speed;
  }

  @NonNull
  public static DialogChooseSpeedv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments are forwarded unchanged. Only the component is added
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogChooseSpeedv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This names dialog_choose_speedv2, not dialog_choose_speed. Inflating the wrong id would
    // produce a tree whose widgets do not match these fields.
    return ViewDataBinding.<DialogChooseSpeedv2Binding>inflateInternal(inflater, R.layout.dialog_choose_speedv2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseSpeedv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogChooseSpeedv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back unattached, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<DialogChooseSpeedv2Binding>inflateInternal(inflater, R.layout.dialog_choose_speedv2, null, false, component);
  }

  public static DialogChooseSpeedv2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogChooseSpeedv2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from dialog_choose_speedv2.
    return (DialogChooseSpeedv2Binding)bind(component, view, R.layout.dialog_choose_speedv2);
  }
}
