/*
 * Declares typed references to thirteen views of the item_feed_back_details_activity layout,
 * including the views whose names begin with itemConversation and reply. Instances come from the
 * static factories, which pass R.layout.item_feed_back_details_activity to ViewDataBinding. The
 * concrete subclass fills the view fields from the array the library builds out of the layout's
 * view ids. The layout declares no binding variables, so callers set every displayed value through
 * these fields directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.widget.MyGridView;
import com.google.android.material.imageview.ShapeableImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemFeedBackDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ConstraintLayout feedBackLayout;

  @NonNull
  public final MyGridView gridReplyView;

  /**
   * icon and replyIcon come from different image libraries, ShapeableImageView and
   * RoundedImageView, so their corner styling is set through different APIs.
   */
  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final TextView itemConversationContent;

  @NonNull
  public final RecyclerView itemConversationGrid;

  @NonNull
  public final ImageView itemConversationSingleImage;

  @NonNull
  public final TextView itemConversationTitle;

  @NonNull
  public final LinearLayout replyContentLayout;

  @NonNull
  public final TextView replyDesc;

  @NonNull
  public final RoundedImageView replyIcon;

  @NonNull
  public final ConstraintLayout replyLayout;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout. The subclass maps array slots to these positions, so both must change together when a
   * view is added.
   */
  protected ItemFeedBackDetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, TextView createTime,
      ConstraintLayout feedBackLayout, MyGridView gridReplyView, ShapeableImageView icon,
      TextView itemConversationContent, RecyclerView itemConversationGrid,
      ImageView itemConversationSingleImage, TextView itemConversationTitle,
      LinearLayout replyContentLayout, TextView replyDesc, RoundedImageView replyIcon,
      ConstraintLayout replyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.createTime = createTime;
    this.feedBackLayout = feedBackLayout;
    this.gridReplyView = gridReplyView;
    this.icon = icon;
    this.itemConversationContent = itemConversationContent;
    this.itemConversationGrid = itemConversationGrid;
    this.itemConversationSingleImage = itemConversationSingleImage;
    this.itemConversationTitle = itemConversationTitle;
    this.replyContentLayout = replyContentLayout;
    this.replyDesc = replyDesc;
    this.replyIcon = replyIcon;
    this.replyLayout = replyLayout;
  }

  @NonNull
  public static ItemFeedBackDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBackDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used only for LayoutParams when attachToRoot is false, and the returned binding's
    // root is then not yet inside root.
    return ViewDataBinding.<ItemFeedBackDetailsActivityBinding>inflateInternal(inflater, R.layout.item_feed_back_details_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedBackDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBackDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedBackDetailsActivityBinding>inflateInternal(inflater, R.layout.item_feed_back_details_activity, null, false, component);
  }

  public static ItemFeedBackDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedBackDetailsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id; a
    // view from another layout would not yield this type.
    return (ItemFeedBackDetailsActivityBinding)bind(component, view, R.layout.item_feed_back_details_activity);
  }
}
