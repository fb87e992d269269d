/*
 * Gives typed access to the two ImageViews of the item_device_photo layout, img and isSelecteImg,
 * and creates the binding either by inflating that layout or by binding a view already built from
 * it. All four inflate variants and both bind variants end in ViewDataBinding with
 * R.layout.item_device_photo. The short forms only add DataBindingUtil's default component.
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

import com.dt.smart.leqi.R;

public abstract class ItemDevicePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView isSelecteImg;

  protected ItemDevicePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, ImageView isSelecteImg) {
    // _localFieldCount tells the base class how many observable fields it must keep listeners for;
    // the concrete subclass supplies the number.
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.isSelecteImg = isSelecteImg;
  }

  @NonNull
  public static ItemDevicePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDevicePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root at once; RecyclerView adapters pass false
    // because the RecyclerView adds item views itself.
    return ViewDataBinding.<ItemDevicePhotoBinding>inflateInternal(inflater, R.layout.item_device_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDevicePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDevicePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDevicePhotoBinding>inflateInternal(inflater, R.layout.item_device_photo, null, false, component);
  }

  public static ItemDevicePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDevicePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDevicePhotoBinding)bind(component, view, R.layout.item_device_photo);
  }
}
