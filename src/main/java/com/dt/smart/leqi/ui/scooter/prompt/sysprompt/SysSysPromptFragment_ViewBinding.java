/*
 * Finds the view with id recycler_view in the inflated layout and assigns it to the fragment's
 * mRecyclerView, after the base class has bound its own views. unbind clears that reference again.
 * findRequiredViewAsType fails if the view is missing or is not a RecyclerView.
 */
package com.dt.smart.leqi.ui.scooter.prompt.sysprompt;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseListFragment_ViewBinding;

public class SysSysPromptFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private SysSysPromptFragment target;

  public SysSysPromptFragment_ViewBinding(SysSysPromptFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SysSysPromptFragment target = this.target;
    // A second unbind is rejected, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // This class's field is cleared before the base unbind runs, which reverses the order used in
    // the constructor.
    super.unbind();
  }
}
