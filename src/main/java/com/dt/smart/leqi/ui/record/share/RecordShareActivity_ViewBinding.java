/*
 * Finds the activity's photo grid and description field by id inside a root view and assigns them
 * to its fields; unbind clears both fields and can run only once. The one-argument constructor
 * uses the window's decor view as that root.
 */
package com.dt.smart.leqi.ui.record.share;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dt.smart.leqi.R;

public class RecordShareActivity_ViewBinding implements Unbinder {
  private RecordShareActivity target;

  public RecordShareActivity_ViewBinding(RecordShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordShareActivity_ViewBinding(RecordShareActivity target, View source) {
    this.target = target;

    target.mPhotoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'mPhotoRecyclerView'", RecyclerView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'mDesc'", EditText.class);
  }

  @Override
  public void unbind() {
    RecordShareActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoRecyclerView = null;
    target.mDesc = null;
  }
}
