/*
 * Binds the item_feed_back_receive_layout layout and, unlike the bindings that only hold views,
 * carries one bindable variable, item, of type FeedBackConversation. Callers inflate or bind
 * through the static factories and then hand a conversation to setItem, which the concrete
 * subclass implements. getItem returns mItem. The seven view fields give direct access to the
 * conversation text, create time, image grid, single image and reply views.
 */
package com.dt.smart.leqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.net.entity.FeedBackConversation;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemFeedBackReceiveLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemConversationContent;

  @NonNull
  public final TextView itemConversationCreateTime;

  @NonNull
  public final RecyclerView itemConversationGrid;

  @NonNull
  public final ImageView itemConversationSingleImage;

  @NonNull
  public final LinearLayout replyContentLayout;

  @NonNull
  public final ShapeableImageView replyIcon;

  @NonNull
  public final ConstraintLayout replyLayout;

  /**
   * mItem starts null, so getItem returns null until the subclass stores a value.
   */
  @Bindable
  protected FeedBackConversation mItem;

  /**
   * The view arguments must follow the declared field order, since several of them share a type
   * and a swap would still compile.
   */
  protected ItemFeedBackReceiveLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemConversationContent, TextView itemConversationCreateTime,
      RecyclerView itemConversationGrid, ImageView itemConversationSingleImage,
      LinearLayout replyContentLayout, ShapeableImageView replyIcon,
      ConstraintLayout replyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemConversationContent = itemConversationContent;
    this.itemConversationCreateTime = itemConversationCreateTime;
    this.itemConversationGrid = itemConversationGrid;
    this.itemConversationSingleImage = itemConversationSingleImage;
    this.replyContentLayout = replyContentLayout;
    this.replyIcon = replyIcon;
    this.replyLayout = replyLayout;
  }

  public abstract void setItem(@Nullable FeedBackConversation item);

  @Nullable
  public FeedBackConversation getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFeedBackReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBackReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedBackReceiveLayoutBinding>inflateInternal(inflater, R.layout.item_feed_back_receive_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedBackReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBackReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returning a binding does not set item, so until setItem is called the views show only what
    // the layout inflated with.
    return ViewDataBinding.<ItemFeedBackReceiveLayoutBinding>inflateInternal(inflater, R.layout.item_feed_back_receive_layout, null, false, component);
  }

  public static ItemFeedBackReceiveLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedBackReceiveLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_feed_back_receive_layout.
    return (ItemFeedBackReceiveLayoutBinding)bind(component, view, R.layout.item_feed_back_receive_layout);
  }
}
