/*
 * Connects the activity's RecyclerView field to news_recycler_view in the layout after the base
 * list activity's own bindings. unbind nulls that field and then clears the base bindings.
 */
package com.dt.smart.leqi.ui.my.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseListActivity_ViewBinding;

public class SystemNewsActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private SystemNewsActivity target;

  public SystemNewsActivity_ViewBinding(SystemNewsActivity target) {
    // The window's decor view is used as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SystemNewsActivity_ViewBinding(SystemNewsActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType looks the view up by id and checks its type, so the layout must
    // contain a RecyclerView with this id.
    target.mNewsRecyclerView = Utils.findRequiredViewAsType(source, R.id.news_recycler_view, "field 'mNewsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SystemNewsActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewsRecyclerView = null;

    super.unbind();
  }
}
