/*
 * Looks up the activity's five views by id under a root view and assigns them to its fields, then
 * sets the fields back to null on unbind. The one-argument constructor uses the window's decor
 * view as the root.
 */
package com.dt.smart.leqi.ui.scooter.set.distanceSet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dt.smart.leqi.R;

public class DistanceSetActivity_ViewBinding implements Unbinder {
  private DistanceSetActivity target;

  public DistanceSetActivity_ViewBinding(DistanceSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DistanceSetActivity_ViewBinding(DistanceSetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or its view has the wrong type, so the
    // layout must keep these ids and widget classes.
    target.setBt = Utils.findRequiredViewAsType(source, R.id.setBt, "field 'setBt'", TextView.class);
    target.explainTv = Utils.findRequiredViewAsType(source, R.id.explainTv, "field 'explainTv'", TextView.class);
    target.openLockLayout = Utils.findRequiredViewAsType(source, R.id.openLockLayout, "field 'openLockLayout'", LinearLayout.class);
    target.closeLockLayout = Utils.findRequiredViewAsType(source, R.id.closeLockLayout, "field 'closeLockLayout'", LinearLayout.class);
    target.setCuccessTv = Utils.findRequiredViewAsType(source, R.id.setCuccessTv, "field 'setCuccessTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DistanceSetActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setBt = null;
    target.explainTv = null;
    target.openLockLayout = null;
    target.closeLockLayout = null;
    target.setCuccessTv = null;
  }
}
