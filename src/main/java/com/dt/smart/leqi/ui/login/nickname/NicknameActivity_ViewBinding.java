/*
 * Finds each annotated view of NicknameActivity by id inside a root view and stores it in the
 * matching field, then clears those fields again on unbind. The one-argument constructor uses the
 * window's decor view as the root, so the layout must already be set.
 */
package com.dt.smart.leqi.ui.login.nickname;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dt.smart.leqi.R;

public class NicknameActivity_ViewBinding implements Unbinder {
  private NicknameActivity target;

  public NicknameActivity_ViewBinding(NicknameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NicknameActivity_ViewBinding(NicknameActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the layout or the view has a
    // different type.
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", EditText.class);
    target.mBinding = Utils.findRequiredViewAsType(source, R.id.binding, "field 'mBinding'", Button.class);
    target.mCarNameHint = Utils.findRequiredViewAsType(source, R.id.carNameHint, "field 'mCarNameHint'", TextView.class);
    target.change_name_layout = Utils.findRequiredViewAsType(source, R.id.change_name_layout, "field 'change_name_layout'", LinearLayout.class);
    target.bind_layout = Utils.findRequiredViewAsType(source, R.id.bind_layout, "field 'bind_layout'", LinearLayout.class);
    target.image_recylcerview = Utils.findRequiredViewAsType(source, R.id.image_recylcerview, "field 'image_recylcerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NicknameActivity target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.mNickName = null;
    target.mBinding = null;
    target.mCarNameHint = null;
    target.change_name_layout = null;
    target.bind_layout = null;
    target.image_recylcerview = null;
  }
}
