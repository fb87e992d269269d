/*
 * Binds BatteryInfoActivity's RecyclerView field to the recycler_view view and clears it again on
 * unbind.
 */
package com.dt.smart.leqi.ui.scooter.set.battery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dt.smart.leqi.R;

public class BatteryInfoActivity_ViewBinding implements Unbinder {
  private BatteryInfoActivity target;

  public BatteryInfoActivity_ViewBinding(BatteryInfoActivity target) {
    // With no explicit view, the lookup searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BatteryInfoActivity_ViewBinding(BatteryInfoActivity target, View source) {
    this.target = target;

    // Fails with an exception if recycler_view is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BatteryInfoActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
