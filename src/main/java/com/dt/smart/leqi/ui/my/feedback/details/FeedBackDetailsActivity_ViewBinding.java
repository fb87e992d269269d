/*
 * Butter Knife binding that finds the four views of FeedBackDetailsActivity, stores them in its
 * annotated fields and clears them again in unbind. Each lookup is required, so a missing id or a
 * view of another type makes construction fail.
 */
package com.dt.smart.leqi.ui.my.feedback.details;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dt.smart.leqi.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FeedBackDetailsActivity_ViewBinding implements Unbinder {
  private FeedBackDetailsActivity target;

  public FeedBackDetailsActivity_ViewBinding(FeedBackDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackDetailsActivity_ViewBinding(FeedBackDetailsActivity target, View source) {
    this.target = target;

    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'mDesc'", EditText.class);
    target.mSend = Utils.findRequiredViewAsType(source, R.id.send, "field 'mSend'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedBackDetailsActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mRecyclerView = null;
    target.mDesc = null;
    target.mSend = null;
  }
}
