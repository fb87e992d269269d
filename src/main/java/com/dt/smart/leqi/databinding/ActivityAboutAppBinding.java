/*
 * Holds non-null references to the views of the activity_about_app layout, so callers reach them
 * without findViewById. Instances come only from the static inflate and bind methods. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those hand the layout id to ViewDataBinding's inflateInternal or bind, which build
 * the binding through a concrete subclass of this abstract class.
 */
package com.dt.smart.leqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dt.smart.leqi.R;

public abstract class ActivityAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final TextView conceal;

  @NonNull
  public final TextView edition;

  @NonNull
  public final TextView editionUpdate;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView tvVersionProgress;

  @NonNull
  public final LinearLayout updateLayout;

  @NonNull
  public final TextView xieyi;

  /**
   * Protected, and the class is abstract, so only a subclass can construct it; the view arguments
   * become final fields, fixed for the binding's life.
   */
  protected ActivityAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView conceal, TextView edition, TextView editionUpdate, ImageView img,
      ProgressBar progressBar, LinearLayout progressLayout, TextView tvVersionProgress,
      LinearLayout updateLayout, TextView xieyi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conceal = conceal;
    this.edition = edition;
    this.editionUpdate = editionUpdate;
    this.img = img;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.tvVersionProgress = tvVersionProgress;
    this.updateLayout = updateLayout;
    this.xieyi = xieyi;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_about_app instead of inflating a new one.
   */
  public static ActivityAboutAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutAppBinding)bind(component, view, R.layout.activity_about_app);
  }
}
