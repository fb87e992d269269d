/*
 * Binds R.layout.dialog_common_wheel to four final fields: cancel, confirm and title TextViews and
 * one contrarywind WheelView. The inflate overloads make a new tree from the layout, and bind
 * reuses one that already exists. Overloads without a component call
 * DataBindingUtil.getDefaultComponent() and pass the result on. The deprecated variants are the
 * only ones that reach ViewDataBinding.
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
public abstract class DialogCommonWheelBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * The dialog's heading is a plain TextView, which callers can set per use.
   */
  @NonNull
  public final TextView title;

  /**
   * A single WheelView holds all the choices. Its items and selection are managed by the caller.
   */
  @NonNull
  public final WheelView wheelView;

  /**
   * The component, root and local field count go to the superclass. The widgets are stored in the
   * order cancel, confirm, title, wheelView.
   */
  protected DialogCommonWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, TextView title, WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.title = title;
    this.wheelView = wheelView;
  }

  @NonNull
  public static DialogCommonWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot keep their LayoutInflater meaning. Only a default component is
    // added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogCommonWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonWheelBinding>inflateInternal(inflater, R.layout.dialog_common_wheel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogCommonWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the tree is returned detached.
    return ViewDataBinding.<DialogCommonWheelBinding>inflateInternal(inflater, R.layout.dialog_common_wheel, null, false, component);
  }

  public static DialogCommonWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogCommonWheelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a dialog_common_wheel tree.
    return (DialogCommonWheelBinding)bind(component, view, R.layout.dialog_common_wheel);
  }
}
