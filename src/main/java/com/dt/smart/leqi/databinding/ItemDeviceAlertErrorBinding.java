/*
 * Holds typed references to the three views of the item_device_alert_error layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Every path ends in ViewDataBinding, which does the inflation, finds the views and
 * tags them.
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

import com.dt.smart.leqi.R;

public abstract class ItemDeviceAlertErrorBinding extends ViewDataBinding {
  /**
   * read is typed as a plain View rather than a TextView, so without a cast only View methods such
   * as setVisibility apply to it.
   */
  @NonNull
  public final View read;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView title;

  protected ItemDeviceAlertErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View read, TextView reply, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.read = read;
    this.reply = reply;
    this.title = title;
  }

  @NonNull
  public static ItemDeviceAlertErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the layout take its LayoutParams from root while
    // leaving the caller to add the view, which is how list adapters need it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceAlertErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceAlertErrorBinding>inflateInternal(inflater, R.layout.item_device_alert_error, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceAlertErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceAlertErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceAlertErrorBinding>inflateInternal(inflater, R.layout.item_device_alert_error, null, false, component);
  }

  public static ItemDeviceAlertErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceAlertErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeviceAlertErrorBinding)bind(component, view, R.layout.item_device_alert_error);
  }
}
