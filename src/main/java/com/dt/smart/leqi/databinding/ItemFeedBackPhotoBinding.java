/*
 * Binds the item_feed_back_photo layout, exposes its single ShapeableImageView as img, and
 * supplies inflate and bind factories for that layout. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take a
 * component. Those give R.layout.item_feed_back_photo to ViewDataBinding.
 */
package com.dt.smart.leqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dt.smart.leqi.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemFeedBackPhotoBinding extends ViewDataBinding {
  /**
   * img is a ShapeableImageView, so its corner and outline shape come from a ShapeAppearanceModel
   * rather than from clipping the bitmap.
   */
  @NonNull
  public final ShapeableImageView img;

  protected ItemFeedBackPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static ItemFeedBackPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBackPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedBackPhotoBinding>inflateInternal(inflater, R.layout.item_feed_back_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedBackPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBackPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedBackPhotoBinding>inflateInternal(inflater, R.layout.item_feed_back_photo, null, false, component);
  }

  public static ItemFeedBackPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedBackPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_feed_back_photo; the layout id tells the library
    // which binding class to create.
    return (ItemFeedBackPhotoBinding)bind(component, view, R.layout.item_feed_back_photo);
  }
}
