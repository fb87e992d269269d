/*
 * ButterKnife binding that finds the recycler view by id, inside either the activity's decor view
 * or a given source view, and assigns it to mRecyclerView. unbind clears that field and the stored
 * target, so calling it a second time throws IllegalStateException.
 */
package com.dt.smart.leqi.ui.scooter.set;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dt.smart.leqi.R;

public class BleSetActivity_ViewBinding implements Unbinder {
  private BleSetActivity target;

  @UiThread
  public BleSetActivity_ViewBinding(BleSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BleSetActivity_ViewBinding(BleSetActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BleSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
