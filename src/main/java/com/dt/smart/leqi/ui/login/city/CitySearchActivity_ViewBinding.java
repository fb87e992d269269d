/*
 * Connects a CitySearchActivity to its layout: the constructor looks up five views by resource id
 * and stores each in the matching activity field, and unbind later sets those fields back to null.
 * The binding keeps the activity only from construction until unbind, and unbind can run just
 * once.
 */
package com.dt.smart.leqi.ui.login.city;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dt.smart.leqi.R;

public class CitySearchActivity_ViewBinding implements Unbinder {
  private CitySearchActivity target;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * activity window.
   */
  public CitySearchActivity_ViewBinding(CitySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CitySearchActivity_ViewBinding(CitySearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the source view or the view has
    // another type, so a layout mismatch fails during binding.
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mKey = Utils.findRequiredViewAsType(source, R.id.key, "field 'mKey'", EditText.class);
    target.mClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'mClose'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CitySearchActivity target = this.target;
    // Because target is cleared before the fields, a second unbind call hits this exception and
    // does not run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelativeLayout = null;
    target.mKey = null;
    target.mClose = null;
    target.mTitleBar = null;
    target.mRecyclerView = null;
  }
}
