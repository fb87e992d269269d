/*
 * Binds FAQActivity's RecyclerView field to faq_recycler_view after the base list bindings have
 * run, and clears it again on unbind.
 */
package com.dt.smart.leqi.ui.my.faq;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseListActivity_ViewBinding;

public class FAQActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private FAQActivity target;

  public FAQActivity_ViewBinding(FAQActivity target) {
    // When no root view is given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FAQActivity_ViewBinding(FAQActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mFAQRecyclerView = Utils.findRequiredViewAsType(source, R.id.faq_recycler_view, "field 'mFAQRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FAQActivity target = this.target;
    // A second unbind fails because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFAQRecyclerView = null;

    super.unbind();
  }
}
