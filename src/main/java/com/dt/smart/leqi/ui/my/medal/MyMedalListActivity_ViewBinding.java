/*
 * Looks up MyMedalListActivity's recycler view and refresh layout under a root view, the window's
 * decor view unless one is passed, failing if either is missing or of the wrong type. unbind
 * clears both fields and the target, and a second call throws IllegalStateException.
 */
package com.dt.smart.leqi.ui.my.medal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dt.smart.leqi.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyMedalListActivity_ViewBinding implements Unbinder {
  private MyMedalListActivity target;

  public MyMedalListActivity_ViewBinding(MyMedalListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyMedalListActivity_ViewBinding(MyMedalListActivity target, View source) {
    this.target = target;

    target.mMedalRecyclerView = Utils.findRequiredViewAsType(source, R.id.medal_recycler_view, "field 'mMedalRecyclerView'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyMedalListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMedalRecyclerView = null;
    target.mRefresh = null;
  }
}
