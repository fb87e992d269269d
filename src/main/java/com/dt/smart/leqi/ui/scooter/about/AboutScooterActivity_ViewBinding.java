/*
 * Finds the activity's recycler view by id and assigns it to the field, then clears it again on
 * unbind.
 */
package com.dt.smart.leqi.ui.scooter.about;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dt.smart.leqi.R;

public class AboutScooterActivity_ViewBinding implements Unbinder {
  private AboutScooterActivity target;

  public AboutScooterActivity_ViewBinding(AboutScooterActivity target) {
    // With no root view given, the window's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public AboutScooterActivity_ViewBinding(AboutScooterActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AboutScooterActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
