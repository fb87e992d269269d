/*
 * Gives typed access to the four views of the fragment_device_none layout, including the app's
 * MyVideoView. The inflate overloads create a new tree through ViewDataBinding.inflateInternal,
 * and bind wraps one already inflated; the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 */
package com.dt.smart.leqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.widget.MyVideoView;

/**
 * Abstract, so callers obtain instances from the static methods below.
 */
public abstract class FragmentDeviceNoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bikeImage;

  @NonNull
  public final Button loginBinding;

  @NonNull
  public final Button register;

  /**
   * Typed as MyVideoView, so its own methods need no cast.
   */
  @NonNull
  public final MyVideoView videoView;

  /**
   * Fields are final and assigned only here; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentDeviceNoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bikeImage, Button loginBinding, Button register, MyVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bikeImage = bikeImage;
    this.loginBinding = loginBinding;
    this.register = register;
    this.videoView = videoView;
  }

  @NonNull
  public static FragmentDeviceNoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach inflateInternal unchanged; with attachToRoot false root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentDeviceNoneBinding>inflateInternal(inflater, R.layout.fragment_device_none, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with null root and attachToRoot false.
    return ViewDataBinding.<FragmentDeviceNoneBinding>inflateInternal(inflater, R.layout.fragment_device_none, null, false, component);
  }

  public static FragmentDeviceNoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceNoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_device_none.
    return (FragmentDeviceNoneBinding)bind(component, view, R.layout.fragment_device_none);
  }
}
