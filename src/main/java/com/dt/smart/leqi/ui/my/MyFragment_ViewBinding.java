/*
 * Links MyFragment's annotated view fields to the views in an inflated layout and clears them
 * again. The constructor looks up each id in source and casts it to the field's type. unbind sets
 * all five fields back to null.
 */
package com.dt.smart.leqi.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dt.smart.leqi.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * Butter Knife's required lookup throws if an id is absent from source or has the wrong type, so
   * the layout must contain all five views.
   */
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", RoundedImageView.class);
    target.mMedalImg = Utils.findRequiredViewAsType(source, R.id.medalImg, "field 'mMedalImg'", ImageView.class);
    target.mySettingsRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_settings, "field 'mySettingsRecyclerView'", RecyclerView.class);
    target.medalNumText = Utils.findRequiredViewAsType(source, R.id.medal_num, "field 'medalNumText'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind call fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mIcon = null;
    target.mMedalImg = null;
    target.mySettingsRecyclerView = null;
    target.medalNumText = null;
  }
}
