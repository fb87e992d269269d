/*
 * Provides typed handles for R.layout.dialog_choose_wheel: three TextViews and a
 * RecyclerWheelPicker. The inflate overloads create a new tree from the layout, and bind takes
 * over a tree that is already built. Any overload that lacks a component argument substitutes
 * DataBindingUtil.getDefaultComponent() and then calls the deprecated variant. That variant
 * performs the actual ViewDataBinding call with this layout id.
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

import com.jalrofen.lib_common.widget.wheel.RecyclerWheelPicker;
import com.dt.smart.leqi.R;

@SuppressWarnings("unchecked")
public abstract class DialogChooseWheelBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * This TextView holds the dialog's heading. Callers set its text, since nothing here writes to
   * it.
   */
  @NonNull
  public final TextView dialogChooseTitle;

  /**
   * This wheel is a RecyclerWheelPicker from lib_common, not the contrarywind WheelView used by
   * the other picker bindings. Code written against one type does not carry over to the other.
   */
  @NonNull
  public final RecyclerWheelPicker wheelView;

  /**
   * The widget arguments come in the order cancel, confirm, dialogChooseTitle, wheelView, which
   * matches the declaration order of the fields.
   */
  protected DialogChooseWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, TextView dialogChooseTitle,
      RecyclerWheelPicker wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.dialogChooseTitle = dialogChooseTitle;
    this.wheelView = wheelView;
  }

  @NonNull
  public static DialogChooseWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogChooseWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id dialog_choose_wheel must match the view ids that back these four fields.
    return ViewDataBinding.<DialogChooseWheelBinding>inflateInternal(inflater, R.layout.dialog_choose_wheel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogChooseWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree sits outside any container
    // until the caller places it.
    return ViewDataBinding.<DialogChooseWheelBinding>inflateInternal(inflater, R.layout.dialog_choose_wheel, null, false, component);
  }

  public static DialogChooseWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogChooseWheelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a dialog_choose_wheel tree.
    return (DialogChooseWheelBinding)bind(component, view, R.layout.dialog_choose_wheel);
  }
}
