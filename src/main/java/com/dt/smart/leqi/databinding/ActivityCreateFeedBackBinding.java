/*
 * Binds the views of the activity_create_feed_back layout to final fields and carries one bindable
 * variable, a CreateFeedBackVM. Callers create it through inflate or bind. Those calls reach
 * ViewDataBinding with R.layout.activity_create_feed_back and DataBindingUtil's default component
 * unless a component is given. After creation, the view model is attached through setVm, which a
 * concrete subclass implements, and getVm only returns the stored field.
 */
package com.dt.smart.leqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.ui.me.feedback.create.CreateFeedBackVM;

public abstract class ActivityCreateFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final EditText desc;

  @NonNull
  public final TextView feedBackNum;

  @NonNull
  public final RecyclerView photoRecyclerView;

  @NonNull
  public final Button submitTo;

  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout typeLayout;

  /**
   * Protected so the subclass's setVm can store the view model; nothing in this class assigns it,
   * so getVm returns whatever was last stored, possibly null.
   */
  @Bindable
  protected CreateFeedBackVM mVm;

  protected ActivityCreateFeedBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText desc, TextView feedBackNum, RecyclerView photoRecyclerView,
      Button submitTo, TextView type, LinearLayout typeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.feedBackNum = feedBackNum;
    this.photoRecyclerView = photoRecyclerView;
    this.submitTo = submitTo;
    this.type = type;
    this.typeLayout = typeLayout;
  }

  /**
   * Abstract, so each concrete binding decides how storing a new view model refreshes the views;
   * the annotation allows passing null.
   */
  public abstract void setVm(@Nullable CreateFeedBackVM vm);

  @Nullable
  public CreateFeedBackVM getVm() {
    return mVm;
  }

  /**
   * attachToRoot true adds the view to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static ActivityCreateFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateFeedBackBinding>inflateInternal(inflater, R.layout.activity_create_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateFeedBackBinding>inflateInternal(inflater, R.layout.activity_create_feed_back, null, false, component);
  }

  public static ActivityCreateFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the base result; the view should come from activity_create_feed_back.
   */
  @Deprecated
  public static ActivityCreateFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateFeedBackBinding)bind(component, view, R.layout.activity_create_feed_back);
  }
}
