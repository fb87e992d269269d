/*
 * Fills the activity_ranking binding by locating all fourteen views by id. With nothing to
 * observe, the dirty-flag cycle runs but binds nothing. The constructor collects the views through
 * mapBindings, clears the root's tag and queues one pass; executeBindings then only resets the
 * flag.
 */
package com.dt.smart.leqi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dt.smart.leqi.R;

public class ActivityRankingBindingImpl extends ActivityRankingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 14 are filled by id; slot 0 is the root, found by its layout tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ranking_group, 1);
    sViewsWithIds.put(R.id.day_ranking, 2);
    sViewsWithIds.put(R.id.week_ranking, 3);
    sViewsWithIds.put(R.id.month_ranking, 4);
    sViewsWithIds.put(R.id.all_ranking, 5);
    sViewsWithIds.put(R.id.me_layout, 6);
    sViewsWithIds.put(R.id.rank, 7);
    sViewsWithIds.put(R.id.icon, 8);
    sViewsWithIds.put(R.id.nickName, 9);
    sViewsWithIds.put(R.id.course_layout, 10);
    sViewsWithIds.put(R.id.mileage, 11);
    sViewsWithIds.put(R.id.unit, 12);
    sViewsWithIds.put(R.id.refreshLayout, 13);
    sViewsWithIds.put(R.id.recycler_view, 14);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityRankingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields: no LiveData or observable is registered, and onFieldChange simply answers
    // false.
    super(bindingComponent, root, 0
      , (android.widget.RadioButton) bindings[5]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.RadioButton) bindings[2]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.TextView) bindings[11]
      , (android.widget.RadioButton) bindings[4]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[7]
      , (android.widget.RadioGroup) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[14]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
      , (android.widget.TextView) bindings[12]
      , (android.widget.RadioButton) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only the root's tag is cleared; the other views were found by id and keep whatever tag the
    // layout gave them.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit suffices because there is no variable or field to tell apart;
        // hasPendingBindings reports true until executeBindings zeroes it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole pass; no view is updated here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
