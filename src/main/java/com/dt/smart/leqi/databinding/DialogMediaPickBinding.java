/*
 * Makes the widgets of R.layout.dialog_media_pick reachable as typed fields: album and camera
 * TextViews, a cancel Button and a plain View. The inflate overloads construct a new tree from
 * that layout, and bind wraps one that already exists. Overloads without a component argument
 * delegate with DataBindingUtil.getDefaultComponent(). Only the deprecated overloads call
 * ViewDataBinding directly.
 */
package com.dt.smart.leqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dt.smart.leqi.R;

@SuppressWarnings("unchecked")
public abstract class DialogMediaPickBinding extends ViewDataBinding {
  @NonNull
  public final TextView album;

  @NonNull
  public final TextView camera;

  @NonNull
  public final Button cancel;

  /**
   * This field is typed as a bare View, so only the base View API is available on it. The bind
   * methods' parameter named view is unrelated, since those methods are static.
   */
  @NonNull
  public final View view;

  /**
   * The widgets arrive in the order album, camera, cancel, view, and none of them may be null.
   */
  protected DialogMediaPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView album, TextView camera, Button cancel, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.album = album;
    this.camera = camera;
    this.cancel = cancel;
    this.view = view;
  }

  @NonNull
  public static DialogMediaPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMediaPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. Otherwise root only shapes the layout
    // parameters.
    return ViewDataBinding.<DialogMediaPickBinding>inflateInternal(inflater, R.layout.dialog_media_pick, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMediaPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogMediaPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the tree detached.
    return ViewDataBinding.<DialogMediaPickBinding>inflateInternal(inflater, R.layout.dialog_media_pick, null, false, component);
  }

  public static DialogMediaPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogMediaPickBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a dialog_media_pick tree.
    return (DialogMediaPickBinding)bind(component, view, R.layout.dialog_media_pick);
  }
}
