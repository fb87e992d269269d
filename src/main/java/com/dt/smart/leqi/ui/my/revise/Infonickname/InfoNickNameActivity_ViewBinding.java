/*
 * Butter Knife binder that finds the four annotated views by id and assigns them to the activity's
 * fields, then nulls those fields on unbind.
 */
package com.dt.smart.leqi.ui.my.revise.Infonickname;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dt.smart.leqi.R;

public class InfoNickNameActivity_ViewBinding implements Unbinder {
  private InfoNickNameActivity target;

  public InfoNickNameActivity_ViewBinding(InfoNickNameActivity target) {
    // The one-argument form searches the whole window's decor view, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public InfoNickNameActivity_ViewBinding(InfoNickNameActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // field name goes into that error.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", EditText.class);
    target.mSave = Utils.findRequiredViewAsType(source, R.id.save, "field 'mSave'", Button.class);
    target.inputCondition = Utils.findRequiredViewAsType(source, R.id.input_condition, "field 'inputCondition'", TextView.class);
    target.inputUnit = Utils.findRequiredViewAsType(source, R.id.input_unit, "field 'inputUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoNickNameActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mSave = null;
    target.inputCondition = null;
    target.inputUnit = null;
  }
}
