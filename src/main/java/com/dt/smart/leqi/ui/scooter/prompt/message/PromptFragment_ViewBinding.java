/*
 * Looks up recycler_view in the fragment's inflated view and assigns it to mRecyclerView after the
 * base bindings. unbind clears it before releasing the base bindings.
 */
package com.dt.smart.leqi.ui.scooter.prompt.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseListFragment_ViewBinding;

public class PromptFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private PromptFragment target;

  public PromptFragment_ViewBinding(PromptFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PromptFragment target = this.target;
    // Because target is set to null on the first unbind, a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
