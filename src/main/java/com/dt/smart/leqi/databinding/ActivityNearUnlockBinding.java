/*
 * Gives typed, final references to the views of the activity_near_unlock layout, plus static
 * factories that produce them by inflating that layout or by binding a view already inflated from
 * it. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_near_unlock. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract and its constructor protected, so
 * only a subclass can fill the view fields.
 */
package com.dt.smart.leqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dt.smart.leqi.R;
import com.warkiz.tickseekbar.TickSeekBar;

public abstract class ActivityNearUnlockBinding extends ViewDataBinding {
  public final LinearLayout closeLockLayout;

  public final TextView explainTv;

  public final LinearLayout openLockLayout;

  public final TickSeekBar seekBar;

  public final Button setBt;

  public final TextView setCuccessTv;

  /**
   * Stores each view argument unchanged, so a null passed in leaves that field null;
   * _localFieldCount goes to ViewDataBinding, which sizes its observer slots by it.
   */
  protected ActivityNearUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout closeLockLayout, TextView explainTv, LinearLayout openLockLayout,
      TickSeekBar seekBar, Button setBt, TextView setCuccessTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeLockLayout = closeLockLayout;
    this.explainTv = explainTv;
    this.openLockLayout = openLockLayout;
    this.seekBar = seekBar;
    this.setBt = setBt;
    this.setCuccessTv = setCuccessTv;
  }

  public static ActivityNearUnlockBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added under root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNearUnlockBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityNearUnlockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_near_unlock, root, attachToRoot, component);
  }

  public static ActivityNearUnlockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNearUnlockBinding inflate(LayoutInflater inflater, Object component) {
    // Passes no parent, so the caller must add the returned binding's root view to a container
    // itself.
    return (ActivityNearUnlockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_near_unlock, null, false, component);
  }

  public static ActivityNearUnlockBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNearUnlockBinding bind(View view, Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, so the view must
    // come from activity_near_unlock.
    return (ActivityNearUnlockBinding)bind(component, view, R.layout.activity_near_unlock);
  }
}
