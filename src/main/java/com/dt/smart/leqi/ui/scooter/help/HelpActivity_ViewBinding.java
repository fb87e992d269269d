/*
 * Looks up the list view by R.id.recycler_view under the given root, which is the window's decor
 * view by default, after the parent binding has run. On unbind it nulls that field before
 * delegating up.
 */
package com.dt.smart.leqi.ui.scooter.help;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseListActivity_ViewBinding;

public class HelpActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private HelpActivity target;

  public HelpActivity_ViewBinding(HelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpActivity_ViewBinding(HelpActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    // A second unbind call fails here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
