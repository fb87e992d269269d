/*
 * Exposes the widgets of R.layout.dialog_choose_speed: cancel and confirm TextViews plus two
 * WheelViews, gears and speed. The static inflate overloads build a new tree from that layout, and
 * bind attaches to one that already exists. Every public entry point without a component argument
 * supplies DataBindingUtil.getDefaultComponent() and forwards to its deprecated partner. That
 * partner then calls ViewDataBinding with the layout id.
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
public abstract class DialogChooseSpeedBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * There are two wheels here, gears and speed. Nothing in this class links a gear choice to the
   * speed values offered, so that coupling has to live with the caller.
   */
  @NonNull
  public final WheelView gears;

  @NonNull
  public final WheelView speed;

  /**
   * The arguments follow field order: cancel, confirm, gears, speed. The superclass keeps _root,
   * which is the view the dialog displays.
   */
  protected DialogChooseSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, WheelView gears, WheelView speed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.gears = gears;
    this.speed = speed;
  }

  @NonNull
  public static DialogChooseSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogChooseSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is dialog_choose_speed. This is a different resource from the one used by
    // DialogChooseSpeedv2Binding, so changing one layout does not affect the other.
    return ViewDataBinding.<DialogChooseSpeedBinding>inflateInternal(inflater, R.layout.dialog_choose_speed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogChooseSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, which suits dialog content that will be set as
    // the window's view later.
    return ViewDataBinding.<DialogChooseSpeedBinding>inflateInternal(inflater, R.layout.dialog_choose_speed, null, false, component);
  }

  public static DialogChooseSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogChooseSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a dialog_choose_speed tree.
    return (DialogChooseSpeedBinding)bind(component, view, R.layout.dialog_choose_speed);
  }
}
