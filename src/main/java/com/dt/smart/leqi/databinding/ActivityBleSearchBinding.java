/*
 * Provides non-null references to the views of the activity_ble_search layout: three ImageViews
 * and one RecyclerView. Instances come from inflate or bind. The overloads without a component
 * fetch DataBindingUtil's default component and forward to deprecated overloads, which pass
 * R.layout.activity_ble_search to ViewDataBinding's inflateInternal or bind. Each view is stored
 * in a final field by the protected constructor.
 */
package com.dt.smart.leqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dt.smart.leqi.R;

public abstract class ActivityBleSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final RecyclerView searchDeviceRv;

  @NonNull
  public final ImageView searchImgAnim;

  /**
   * imageView10, imageView13 and searchImgAnim share the ImageView type, so their order here
   * decides which field gets which view.
   */
  protected ActivityBleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView10, ImageView imageView13, RecyclerView searchDeviceRv,
      ImageView searchImgAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView10 = imageView10;
    this.imageView13 = imageView13;
    this.searchDeviceRv = searchDeviceRv;
    this.searchImgAnim = searchImgAnim;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityBleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBleSearchBinding>inflateInternal(inflater, R.layout.activity_ble_search, root, attachToRoot, component);
  }

  /**
   * No parent and no attach; the caller places the root view itself.
   */
  @NonNull
  public static ActivityBleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBleSearchBinding>inflateInternal(inflater, R.layout.activity_ble_search, null, false, component);
  }

  public static ActivityBleSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the base bind returns ViewDataBinding; component may be null.
   */
  @Deprecated
  public static ActivityBleSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBleSearchBinding)bind(component, view, R.layout.activity_ble_search);
  }
}
