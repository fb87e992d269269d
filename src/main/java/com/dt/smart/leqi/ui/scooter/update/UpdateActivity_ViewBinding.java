/*
 * Looks up the activity's five layout views by id and stores them in its fields, then nulls them
 * again on unbind. Each lookup is required, so a missing id or a view of another type makes
 * binding fail at once rather than leaving a null field.
 */
package com.dt.smart.leqi.ui.scooter.update;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dt.smart.leqi.R;

public class UpdateActivity_ViewBinding implements Unbinder {
  private UpdateActivity target;

  public UpdateActivity_ViewBinding(UpdateActivity target) {
    // Searches the window's decor view, so the layout must already be set on the activity before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateActivity_ViewBinding(UpdateActivity target, View source) {
    this.target = target;

    target.blue_version = Utils.findRequiredViewAsType(source, R.id.blue_version, "field 'blue_version'", TextView.class);
    target.soft_version = Utils.findRequiredViewAsType(source, R.id.soft_version, "field 'soft_version'", TextView.class);
    target.control_version = Utils.findRequiredViewAsType(source, R.id.control_version, "field 'control_version'", TextView.class);
    target.check_update_layou = Utils.findRequiredViewAsType(source, R.id.check_update_layou, "field 'check_update_layou'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    UpdateActivity target = this.target;
    // Unbinding is one-shot: the first call nulls target, so any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blue_version = null;
    target.soft_version = null;
    target.control_version = null;
    target.check_update_layou = null;
    target.progressBar = null;
  }
}
