/*
 * Gives typed access to the views of the dialog_upgrade_exit_warn layout. The static inflate
 * overloads create a new view tree through ViewDataBinding.inflateInternal, and bind wraps a tree
 * that is already inflated; both return an instance whose final fields hold the views. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart, so both routes end in the same library call keyed by the layout id.
 */
package com.dt.smart.leqi.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dt.smart.leqi.R;

/**
 * Abstract, so callers obtain instances from the static methods below rather than by construction.
 */
@SuppressLint("RestrictedApi")
public abstract class DialogUpgradeExitWarnBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final View grat;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView title;

  /**
   * Each view is stored once in a final field, and _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected DialogUpgradeExitWarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, View grat, TextView msg, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.grat = grat;
    this.msg = msg;
    this.title = title;
  }

  @NonNull
  public static DialogUpgradeExitWarnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpgradeExitWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflateInternal unchanged; with attachToRoot true the new tree
    // is added to root as LayoutInflater does, and with false root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogUpgradeExitWarnBinding>inflateInternal(inflater, R.layout.dialog_upgrade_exit_warn, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpgradeExitWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpgradeExitWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated tree detached; the caller must add
    // it to a parent.
    return ViewDataBinding.<DialogUpgradeExitWarnBinding>inflateInternal(inflater, R.layout.dialog_upgrade_exit_warn, null, false, component);
  }

  public static DialogUpgradeExitWarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpgradeExitWarnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_upgrade_exit_warn, because the
    // lookup is keyed by that layout id.
    return (DialogUpgradeExitWarnBinding)bind(component, view, R.layout.dialog_upgrade_exit_warn);
  }
}
