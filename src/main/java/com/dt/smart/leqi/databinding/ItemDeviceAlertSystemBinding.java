/*
 * Binds the item_device_alert_system layout: four view references are set once in the constructor,
 * and inflate and bind factories are keyed to R.layout.item_device_alert_system. The short
 * overloads supply DataBindingUtil.getDefaultComponent() and delegate to the overloads that take a
 * component. Those pass the layout id to ViewDataBinding, which does the actual inflation or
 * binding.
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

public abstract class ItemDeviceAlertSystemBinding extends ViewDataBinding {
  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView desc;

  /**
   * readStatus is declared as a plain View, so callers can change its visibility or background but
   * need a cast for anything specific to a widget.
   */
  @NonNull
  public final View readStatus;

  @NonNull
  public final TextView title;

  protected ItemDeviceAlertSystemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView createTime, TextView desc, View readStatus, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTime = createTime;
    this.desc = desc;
    this.readStatus = readStatus;
    this.title = title;
  }

  @NonNull
  public static ItemDeviceAlertSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceAlertSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceAlertSystemBinding>inflateInternal(inflater, R.layout.item_device_alert_system, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceAlertSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceAlertSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the view is inflated detached, so layout_
    // attributes on its root that need a parent's LayoutParams are not applied.
    return ViewDataBinding.<ItemDeviceAlertSystemBinding>inflateInternal(inflater, R.layout.item_device_alert_system, null, false, component);
  }

  public static ItemDeviceAlertSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceAlertSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view inflated from item_device_alert_system, and the cast succeeds only
    // because the library builds the binding class registered for that layout id.
    return (ItemDeviceAlertSystemBinding)bind(component, view, R.layout.item_device_alert_system);
  }
}
