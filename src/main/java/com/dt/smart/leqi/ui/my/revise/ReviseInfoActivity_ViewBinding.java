/*
 * Binds the views of ReviseInfoActivity to its @BindView fields and releases them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches
 * whatever root view is given. Each lookup uses findRequiredViewAsType, which fails when the id is
 * missing or the view has the wrong type, with the field name in the message.
 */
package com.dt.smart.leqi.ui.my.revise;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dt.smart.leqi.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ReviseInfoActivity_ViewBinding implements Unbinder {
  private ReviseInfoActivity target;

  public ReviseInfoActivity_ViewBinding(ReviseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReviseInfoActivity_ViewBinding(ReviseInfoActivity target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", RoundedImageView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'mNickName'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    target.mCountry = Utils.findRequiredViewAsType(source, R.id.country, "field 'mCountry'", TextView.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.city, "field 'mCity'", TextView.class);
    target.mWeight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'mWeight'", TextView.class);
    target.mHeight = Utils.findRequiredViewAsType(source, R.id.height, "field 'mHeight'", TextView.class);
    target.mAccountCancel = Utils.findRequiredViewAsType(source, R.id.account_cancellation, "field 'mAccountCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviseInfoActivity target = this.target;
    // The target is cleared before the fields, so unbind works once and any second call throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mNickName = null;
    target.mDate = null;
    target.mCountry = null;
    target.mCity = null;
    target.mWeight = null;
    target.mHeight = null;
    target.mAccountCancel = null;
  }
}
