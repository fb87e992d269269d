/*
 * Gives typed access to R.layout.dialog_self_check: two TextViews, a Button and a RecyclerView.
 * The inflate overloads build the tree, and bind attaches to one that already exists. Each
 * overload without a component argument inserts DataBindingUtil.getDefaultComponent() before
 * calling its deprecated twin. That twin then calls ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dt.smart.leqi.R;

@SuppressWarnings("unchecked")
public abstract class DialogSelfCheckBinding extends ViewDataBinding {
  /**
   * The exceptionCuontTv and selfCheckTv fields are plain TextViews. Their text is written by
   * callers.
   */
  @NonNull
  public final TextView exceptionCuontTv;

  @NonNull
  public final Button iKnow;

  /**
   * A RecyclerView shows nothing until a caller gives it an adapter and a layout manager. This
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selfCheckTv;

  /**
   * The widget arguments come in the order exceptionCuontTv, iKnow, recyclerView, selfCheckTv,
   * matching field declaration order.
   */
  protected DialogSelfCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exceptionCuontTv, Button iKnow, RecyclerView recyclerView, TextView selfCheckTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exceptionCuontTv = exceptionCuontTv;
    this.iKnow = iKnow;
    this.recyclerView = recyclerView;
    this.selfCheckTv = selfCheckTv;
  }

  @NonNull
  public static DialogSelfCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogSelfCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id dialog_self_check selects the XML that holds these four views.
    return ViewDataBinding.<DialogSelfCheckBinding>inflateInternal(inflater, R.layout.dialog_self_check, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelfCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogSelfCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the RecyclerView's container is not yet measured against any window.
    return ViewDataBinding.<DialogSelfCheckBinding>inflateInternal(inflater, R.layout.dialog_self_check, null, false, component);
  }

  public static DialogSelfCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogSelfCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a dialog_self_check tree.
    return (DialogSelfCheckBinding)bind(component, view, R.layout.dialog_self_check);
  }
}
