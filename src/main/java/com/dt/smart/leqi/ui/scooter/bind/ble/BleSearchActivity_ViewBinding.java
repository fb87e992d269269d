/*
 * Binds BleSearchActivity's list and animation image fields to views found under the given root,
 * which is the window's decor view by default. If either view is missing or has the wrong type, it
 * throws an exception that names the field. unbind clears both fields and the target, so a second
 * call throws IllegalStateException.
 */
package com.dt.smart.leqi.ui.scooter.bind.ble;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dt.smart.leqi.R;

public class BleSearchActivity_ViewBinding implements Unbinder {
  private BleSearchActivity target;

  public BleSearchActivity_ViewBinding(BleSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BleSearchActivity_ViewBinding(BleSearchActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.searchImgAnim = Utils.findRequiredViewAsType(source, R.id.search_img_anim, "field 'searchImgAnim'", ImageView.class);
  }

  @Override
  public void unbind() {
    BleSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.searchImgAnim = null;
  }
}
