/*
 * Binds the four @BindView fields of HaveFeedBackActivity by looking up each id under a root view,
 * failing through findRequiredViewAsType if a view is missing or of the wrong type. unbind nulls
 * those fields and clears target, so a second call throws IllegalStateException.
 */
package com.dt.smart.leqi.ui.my.feedback.have;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dt.smart.leqi.R;

public class HaveFeedBackActivity_ViewBinding implements Unbinder {
  private HaveFeedBackActivity target;

  public HaveFeedBackActivity_ViewBinding(HaveFeedBackActivity target) {
    // Without an explicit root, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HaveFeedBackActivity_ViewBinding(HaveFeedBackActivity target, View source) {
    this.target = target;

    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'mDesc'", EditText.class);
    target.mFeedBackNum = Utils.findRequiredViewAsType(source, R.id.feed_back_num, "field 'mFeedBackNum'", TextView.class);
    target.mPhotoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'mPhotoRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HaveFeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mType = null;
    target.mDesc = null;
    target.mFeedBackNum = null;
    target.mPhotoRecyclerView = null;
  }
}
