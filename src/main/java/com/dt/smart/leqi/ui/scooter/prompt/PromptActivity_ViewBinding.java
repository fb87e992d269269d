/*
 * Binds only mPrompt_group, found by R.id.prompt_group under the given root or the window's decor
 * view. Unlike the help screen's binding, it chains to no parent binding.
 */
package com.dt.smart.leqi.ui.scooter.prompt;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dt.smart.leqi.R;

public class PromptActivity_ViewBinding implements Unbinder {
  private PromptActivity target;

  public PromptActivity_ViewBinding(PromptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PromptActivity_ViewBinding(PromptActivity target, View source) {
    this.target = target;

    target.mPrompt_group = Utils.findRequiredViewAsType(source, R.id.prompt_group, "field 'mPrompt_group'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    PromptActivity target = this.target;
    // A second unbind throws instead of clearing an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrompt_group = null;
  }
}
