/*
 * Looks up R.id.indexAbleLayout in the given view and assigns it to CityActivity.mIndexAbleLayout;
 * unbind clears it again. A second unbind throws, because target is nulled on the first.
 */
package com.dt.smart.leqi.ui.login.city;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dt.smart.leqi.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class CityActivity_ViewBinding implements Unbinder {
  private CityActivity target;

  public CityActivity_ViewBinding(CityActivity target) {
    // With no view given, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CityActivity_ViewBinding(CityActivity target, View source) {
    this.target = target;

    target.mIndexAbleLayout = Utils.findRequiredViewAsType(source, R.id.indexAbleLayout, "field 'mIndexAbleLayout'", IndexableLayout.class);
  }

  @Override
  public void unbind() {
    CityActivity target = this.target;
    // Guards against a double unbind, since target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndexAbleLayout = null;
  }
}
