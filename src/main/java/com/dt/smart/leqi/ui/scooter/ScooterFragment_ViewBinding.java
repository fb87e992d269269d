/*
 * Connects a ScooterFragment's view fields to views in its inflated layout and later clears them
 * again. The constructor looks up each field by resource id under the given root view and keeps
 * the fragment as its target. unbind drops that reference and sets each bound field back to null.
 * It is meant to be called once, when the fragment's view goes away, and the fields must not be
 * used after that.
 */
package com.dt.smart.leqi.ui.scooter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.widget.BatteryView;
import com.dt.smart.leqi.base.common.widget.ovalbutton.OvalButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ScooterFragment_ViewBinding implements Unbinder {
  private ScooterFragment target;

  /**
   * source must be the root that holds all these ids. Each lookup is required, so a missing id or
   * a view of the wrong type makes construction fail rather than leave a null field. The quoted
   * field name is what the failure message names.
   */
  public ScooterFragment_ViewBinding(ScooterFragment target, View source) {
    this.target = target;

    target.mBleStatusTv = Utils.findRequiredViewAsType(source, R.id.ble_status, "field 'mBleStatusTv'", AppCompatCheckedTextView.class);
    target.mErrorTv = Utils.findRequiredViewAsType(source, R.id.error_tv, "field 'mErrorTv'", TextView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", LinearLayout.class);
    // mNewDot is bound as a plain View, so no type check is made for it.
    target.mNewDot = Utils.findRequiredView(source, R.id.newDot, "field 'mNewDot'");
    target.mBattery = Utils.findRequiredViewAsType(source, R.id.battery, "field 'mBattery'", TextView.class);
    target.mBatteryPercent = Utils.findRequiredViewAsType(source, R.id.battery_percent, "field 'mBatteryPercent'", TextView.class);
    target.mLowGrade = Utils.findRequiredViewAsType(source, R.id.lowGrade, "field 'mLowGrade'", TextView.class);
    target.mMediumGrade = Utils.findRequiredViewAsType(source, R.id.mediumGrade, "field 'mMediumGrade'", TextView.class);
    target.mHightGrade = Utils.findRequiredViewAsType(source, R.id.hightGrade, "field 'mHightGrade'", TextView.class);
    target.mHeadLamp = Utils.findRequiredViewAsType(source, R.id.headLamp, "field 'mHeadLamp'", OvalButton.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefresh'", SmartRefreshLayout.class);
    // For custom widgets like BatteryView and OvalButton, the cast only succeeds if the layout
    // declares exactly that class or a subclass.
    target.mBatteryImg = Utils.findRequiredViewAsType(source, R.id.batteryImg, "field 'mBatteryImg'", BatteryView.class);
    target.mBootMode = Utils.findRequiredViewAsType(source, R.id.boot_mode, "field 'mBootMode'", OvalButton.class);
    target.mMoodLight = Utils.findRequiredViewAsType(source, R.id.mood_light, "field 'mMoodLight'", OvalButton.class);
    target.mCruiseMode = Utils.findRequiredViewAsType(source, R.id.cruise_mode, "field 'mCruiseMode'", OvalButton.class);
    target.mCarLock = Utils.findRequiredViewAsType(source, R.id.carLock, "field 'mCarLock'", AppCompatCheckedTextView.class);
    target.mRealTimeSpeed = Utils.findRequiredViewAsType(source, R.id.real_time_speed, "field 'mRealTimeSpeed'", TextView.class);
    target.mDrivingMileage = Utils.findRequiredViewAsType(source, R.id.driving_mileage, "field 'mDrivingMileage'", TextView.class);
    target.mAllMileage = Utils.findRequiredViewAsType(source, R.id.all_mileage, "field 'mAllMileage'", TextView.class);
    target.xx5 = Utils.findRequiredViewAsType(source, R.id.xx5, "field 'xx5'", TextView.class);
    target.xx1 = Utils.findRequiredViewAsType(source, R.id.xx1, "field 'xx1'", TextView.class);
    target.xx6 = Utils.findRequiredViewAsType(source, R.id.xx6, "field 'xx6'", TextView.class);
    target.charge_img = Utils.findRequiredViewAsType(source, R.id.charge_img, "field 'charge_img'", ImageView.class);
    target.mDeviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.device_recycler_view, "field 'mDeviceRecyclerView'", RecyclerView.class);
    target.mCarImg = Utils.findRequiredViewAsType(source, R.id.car_img, "field 'mCarImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local lets the field be cleared first, so any later call finds null.
    ScooterFragment target = this.target;
    // A second unbind fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views while the fragment object lives on. Fragment code that
    // runs after unbind must expect these fields to be null.
    target.mBleStatusTv = null;
    target.mErrorTv = null;
    target.mErrorLayout = null;
    target.mNewDot = null;
    target.mBattery = null;
    target.mBatteryPercent = null;
    target.mLowGrade = null;
    target.mMediumGrade = null;
    target.mHightGrade = null;
    target.mHeadLamp = null;
    target.mRefresh = null;
    target.mBatteryImg = null;
    target.mBootMode = null;
    target.mMoodLight = null;
    target.mCruiseMode = null;
    target.mCarLock = null;
    target.mRealTimeSpeed = null;
    target.mDrivingMileage = null;
    target.mAllMileage = null;
    target.xx5 = null;
    target.xx1 = null;
    target.xx6 = null;
    target.charge_img = null;
    target.mDeviceRecyclerView = null;
    target.mCarImg = null;
  }
}
