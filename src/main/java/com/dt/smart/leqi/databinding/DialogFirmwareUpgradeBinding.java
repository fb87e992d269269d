/*
 * Collects the widgets of R.layout.dialog_firmware_upgrade into six final fields: four TextViews,
 * an ImageView and a Button. The static inflate overloads build a new tree, and bind adopts an
 * existing one. When a caller gives no component, DataBindingUtil.getDefaultComponent() is used.
 * Every path ends in a ViewDataBinding call with the dialog_firmware_upgrade layout id, and each
 * instance keeps the root view it was created for.
 */
package com.dt.smart.leqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dt.smart.leqi.R;

@SuppressWarnings("unchecked")
public abstract class DialogFirmwareUpgradeBinding extends ViewDataBinding {
  /**
   * The batteryVersionTv, controlVersionTv and softVersionTv fields are three separate TextViews.
   * Nothing in this class fills them, so each one must be written by the caller.
   */
  @NonNull
  public final TextView batteryVersionTv;

  @NonNull
  public final ImageView cancel;

  /**
   * The confirmUpdate field is a Button, while cancel is an ImageView. Both need listeners
   * attached from outside.
   */
  @NonNull
  public final Button confirmUpdate;

  @NonNull
  public final TextView controlVersionTv;

  @NonNull
  public final TextView softVersionTv;

  @NonNull
  public final TextView title;

  /**
   * There are six widget parameters, taken alphabetically: batteryVersionTv, cancel,
   * confirmUpdate, controlVersionTv, softVersionTv, title. Adding a view to the layout changes
   * this list.
   */
  protected DialogFirmwareUpgradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView batteryVersionTv, ImageView cancel, Button confirmUpdate,
      TextView controlVersionTv, TextView softVersionTv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryVersionTv = batteryVersionTv;
    this.cancel = cancel;
    this.confirmUpdate = confirmUpdate;
    this.controlVersionTv = controlVersionTv;
    this.softVersionTv = softVersionTv;
    this.title = title;
  }

  @NonNull
  public static DialogFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded unchanged. It is null when the default was never set.
    return ViewDataBinding.<DialogFirmwareUpgradeBinding>inflateInternal(inflater, R.layout.dialog_firmware_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached to any container.
    return ViewDataBinding.<DialogFirmwareUpgradeBinding>inflateInternal(inflater, R.layout.dialog_firmware_upgrade, null, false, component);
  }

  public static DialogFirmwareUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogFirmwareUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a dialog_firmware_upgrade tree.
    return (DialogFirmwareUpgradeBinding)bind(component, view, R.layout.dialog_firmware_upgrade);
  }
}
