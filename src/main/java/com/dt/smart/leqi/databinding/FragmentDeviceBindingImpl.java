/*
 * Supplies the views declared by FragmentDeviceBinding and keeps a dirty flag. A static table maps
 * each view id to a slot; the public constructor has ViewDataBinding.mapBindings fill a 67-slot
 * array from the root, and the private constructor casts each slot to its field, tags the root and
 * marks the binding dirty. With no variables or observed fields, setVariable and onFieldChange
 * change nothing, and executeBindings only clears the flag, so after the first pass
 * hasPendingBindings reports false until invalidateAll is called again.
 */
package com.dt.smart.leqi.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dt.smart.leqi.R;

@SuppressLint({"UnsafeOptInUsageError", "RestrictedApi"})
public class FragmentDeviceBindingImpl extends FragmentDeviceBinding {

  // null, so mapBindings gets no table of nested layouts to resolve.
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is left for the root view, so the ids start at 1.
    sViewsWithIds = new SparseIntArray();
    // Example: home_news maps to 1, so mapBindings stores that view in bindings[1], which the
    // constructor casts to ImageView and passes as homeNews.
    sViewsWithIds.put(R.id.home_news, 1);
    sViewsWithIds.put(R.id.newDot, 2);
    sViewsWithIds.put(R.id.ble_status, 3);
    sViewsWithIds.put(R.id.textView20, 4);
    sViewsWithIds.put(R.id.refreshLayout, 5);
    sViewsWithIds.put(R.id.error_layout, 6);
    sViewsWithIds.put(R.id.error_tv, 7);
    sViewsWithIds.put(R.id.banner_layout, 8);
    sViewsWithIds.put(R.id.car_set, 9);
    sViewsWithIds.put(R.id.car_img, 10);
    sViewsWithIds.put(R.id.guideline, 11);
    sViewsWithIds.put(R.id.battery_layout, 12);
    sViewsWithIds.put(R.id.battery_view, 13);
    sViewsWithIds.put(R.id.charge_img, 14);
    sViewsWithIds.put(R.id.battery_label, 15);
    sViewsWithIds.put(R.id.battery_percent, 16);
    sViewsWithIds.put(R.id.battery, 17);
    sViewsWithIds.put(R.id.ride_time_layout, 18);
    sViewsWithIds.put(R.id.ride_time_icon, 19);
    sViewsWithIds.put(R.id.ride_time_label, 20);
    sViewsWithIds.put(R.id.ride_time, 21);
    sViewsWithIds.put(R.id.ride_time_unit, 22);
    sViewsWithIds.put(R.id.real_speed_layout, 23);
    sViewsWithIds.put(R.id.real_speed_icon, 24);
    sViewsWithIds.put(R.id.real_speed_label, 25);
    sViewsWithIds.put(R.id.real_speed, 26);
    sViewsWithIds.put(R.id.real_speed_unit, 27);
    sViewsWithIds.put(R.id.driving_mileage_icon, 28);
    sViewsWithIds.put(R.id.driving_mileage_label, 29);
    sViewsWithIds.put(R.id.driving_mileage, 30);
    sViewsWithIds.put(R.id.driving_mileage_unit, 31);
    sViewsWithIds.put(R.id.ride_mileage_layout, 32);
    sViewsWithIds.put(R.id.ride_mileage_icon, 33);
    sViewsWithIds.put(R.id.ride_mileage_label, 34);
    sViewsWithIds.put(R.id.ride_mileage, 35);
    sViewsWithIds.put(R.id.ride_mileage_unit, 36);
    sViewsWithIds.put(R.id.carLockLayout, 37);
    sViewsWithIds.put(R.id.carLock, 38);
    sViewsWithIds.put(R.id.gradeLayout, 39);
    sViewsWithIds.put(R.id.layoutGrade, 40);
    sViewsWithIds.put(R.id.lowGrade, 41);
    sViewsWithIds.put(R.id.mediumGrade, 42);
    sViewsWithIds.put(R.id.hightGrade, 43);
    sViewsWithIds.put(R.id.textView14, 44);
    sViewsWithIds.put(R.id.lamp_layout, 45);
    sViewsWithIds.put(R.id.headLamp, 46);
    sViewsWithIds.put(R.id.textView13, 47);
    sViewsWithIds.put(R.id.light_link_layout, 48);
    sViewsWithIds.put(R.id.mood_light, 49);
    sViewsWithIds.put(R.id.textView15, 50);
    sViewsWithIds.put(R.id.cruise_layout, 51);
    sViewsWithIds.put(R.id.cruise_mode, 52);
    sViewsWithIds.put(R.id.textView16, 53);
    sViewsWithIds.put(R.id.light_choose_layout, 54);
    sViewsWithIds.put(R.id.light_color, 55);
    sViewsWithIds.put(R.id.light_color_img, 56);
    sViewsWithIds.put(R.id.light_choose_text, 57);
    sViewsWithIds.put(R.id.light_mode_choose_layout, 58);
    sViewsWithIds.put(R.id.light_mode, 59);
    sViewsWithIds.put(R.id.light_mode_choose_text, 60);
    sViewsWithIds.put(R.id.boot_mode, 61);
    sViewsWithIds.put(R.id.textView18, 62);
    sViewsWithIds.put(R.id.direction_control_layout, 63);
    sViewsWithIds.put(R.id.direction_text, 64);
    sViewsWithIds.put(R.id.device_layout, 65);
    // The highest slot is 66, so the count of 67 given to mapBindings covers slots 0 through 66.
    sViewsWithIds.put(R.id.device_name, 66);
  }
  // The root ConstraintLayout from slot 0; it is kept here only, with no public field.
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings is static and runs before the object exists, returning the filled array that the
    // private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
  }
  private FragmentDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, as nothing observable is bound; the casts follow the superclass
    // parameter order, so the first, bannerLayout, is bindings[8].
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.TextView) bindings[16]
        , (com.dt.smart.leqi.widget.BatteryView) bindings[13]
        , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[3]
        , (com.dt.smart.leqi.widget.ovalbutton.OvalButton) bindings[61]
        , (android.widget.ImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[38]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
        , (com.dt.smart.leqi.widget.ovalbutton.OvalButton) bindings[52]
        , (android.widget.LinearLayout) bindings[65]
        , (android.widget.TextView) bindings[66]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
        , (android.widget.TextView) bindings[64]
        , (android.widget.TextView) bindings[30]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[31]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (com.dt.smart.leqi.widget.ovalbutton.OvalButton) bindings[46]
        , (android.widget.TextView) bindings[43]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
        , (android.widget.LinearLayout) bindings[40]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
        , (android.widget.TextView) bindings[57]
        , (android.widget.TextView) bindings[55]
        , (android.widget.ImageView) bindings[56]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
        , (android.widget.TextView) bindings[59]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
        , (android.widget.TextView) bindings[60]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[42]
        , (com.dt.smart.leqi.widget.ovalbutton.OvalButton) bindings[49]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[26]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
        , (android.widget.TextView) bindings[27]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        , (android.widget.TextView) bindings[35]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[21]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[47]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[50]
        , (android.widget.TextView) bindings[53]
        , (android.widget.TextView) bindings[62]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's view tag now that the views are mapped; setRootTag then stores this
    // binding on the root so a later bind on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field is set, so the scheduled pass sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this binding uses; setting it marks the whole binding dirty.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock that invalidateAll and executeBindings write under; any set
        // bit, such as 0x1 after invalidateAll, means a pass is pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId and stores nothing, as the class has no variable fields.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never requests a rebind, since the local field count is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions to evaluate, so the pass only clears the flag, and hasPendingBindings
        // then returns false.
        mDirtyFlags = 0;
    }
  }

  // Field initializers run right after super() returns, so this all-ones value is replaced with
  // 0x1 by invalidateAll before the constructor finishes.
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
