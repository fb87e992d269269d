/*
 * Binds RankingActivity's view fields to views in a root view, and clears them again on unbind.
 * The base class binds and clears the fields declared in BaseListActivity.
 */
package com.dt.smart.leqi.ui.record.ranking;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseListActivity_ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

public class RankingActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private RankingActivity target;

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target, View source) {
    // The base binding runs first, so the inherited list fields are set before these.
    super(target, source);
    this.target = target;

    // Each lookup finds the id under source and casts it to the given type. The quoted text names
    // the field in the error raised when the view is absent or of another type.
    target.mTrailGroup = Utils.findRequiredViewAsType(source, R.id.ranking_group, "field 'mTrailGroup'", RadioGroup.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", RelativeLayout.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", RoundedImageView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'mNickName'", TextView.class);
    target.mRank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'mRank'", TextView.class);
    target.mMileage = Utils.findRequiredViewAsType(source, R.id.mileage, "field 'mMileage'", TextView.class);
    target.mUnit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'mUnit'", TextView.class);
    target.mMeLayout = Utils.findRequiredViewAsType(source, R.id.me_layout, "field 'mMeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RankingActivity target = this.target;
    // A second unbind call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTrailGroup = null;
    target.mRecyclerView = null;
    target.mLayout = null;
    target.mIcon = null;
    target.mNickName = null;
    target.mRank = null;
    target.mMileage = null;
    target.mUnit = null;
    target.mMeLayout = null;

    // Subclass fields are cleared first, then the base class clears its own.
    super.unbind();
  }
}
