/*
 * Holds the four TextViews of the item_feed_back_activity layout, content, data, status and title,
 * which are assigned once in the constructor and final afterwards. The static inflate and bind
 * overloads form two tiers. The public short forms supply DataBindingUtil's default component. The
 * deprecated forms pass it, together with R.layout.item_feed_back_activity, to ViewDataBinding,
 * which builds the view tree or wraps an existing one.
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

public abstract class ItemFeedBackActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  /**
   * The view arguments arrive in the order content, data, status, title, and whoever calls this
   * constructor must keep that order: all four share the TextView type, so a swap would still
   * compile.
   */
  protected ItemFeedBackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView data, TextView status, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.data = data;
    this.status = status;
    this.title = title;
  }

  @NonNull
  public static ItemFeedBackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedBackActivityBinding>inflateInternal(inflater, R.layout.item_feed_back_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedBackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the caller gets a detached root view and must add it to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedBackActivityBinding>inflateInternal(inflater, R.layout.item_feed_back_activity, null, false, component);
  }

  public static ItemFeedBackActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedBackActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedBackActivityBinding)bind(component, view, R.layout.item_feed_back_activity);
  }
}
