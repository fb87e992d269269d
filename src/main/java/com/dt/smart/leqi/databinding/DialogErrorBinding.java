/*
 * Wires R.layout.dialog_error to an ImageView and three TextViews: title, describe and solution.
 * The inflate overloads build the tree from the layout, while bind wraps one that already exists.
 * When no component is given, the default component from DataBindingUtil is used. The protected
 * constructor keeps instance creation inside these factories and subclasses.
 */
package com.dt.smart.leqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dt.smart.leqi.R;

@SuppressWarnings("unchecked")
public abstract class DialogErrorBinding extends ViewDataBinding {
  /**
   * Here cancel is an ImageView, so it has no text. A click listener attached to it is the way to
   * react to it.
   */
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView describe;

  /**
   * The describe and solution TextViews are separate fields, so each one can be filled
   * independently.
   */
  @NonNull
  public final TextView solution;

  @NonNull
  public final TextView title;

  /**
   * The arguments come alphabetically: cancel, describe, solution, title. A direct subclass call
   * has to follow that order.
   */
  protected DialogErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, TextView describe, TextView solution, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.describe = describe;
    this.solution = solution;
    this.title = title;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id dialog_error selects the XML whose ids back these four fields.
    return ViewDataBinding.<DialogErrorBinding>inflateInternal(inflater, R.layout.dialog_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, which leaves attaching the tree to the caller.
    return ViewDataBinding.<DialogErrorBinding>inflateInternal(inflater, R.layout.dialog_error, null, false, component);
  }

  public static DialogErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a dialog_error tree.
    return (DialogErrorBinding)bind(component, view, R.layout.dialog_error);
  }
}
