/*
 * Declares typed, final references to every identified view of the fragment_device layout, and
 * static inflate and bind methods that produce an instance. FragmentDeviceBindingImpl supplies the
 * views: it maps each view id to a slot of an array and passes the slots to the protected
 * constructor. That constructor only assigns fields, so the order of its parameters is the
 * contract between the two classes. The inflate overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with R.layout.fragment_device.
 */
package com.dt.smart.leqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.widget.BatteryView;
import com.dt.smart.leqi.widget.ovalbutton.OvalButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDeviceBinding extends ViewDataBinding {
  /**
   * Receives bindings[8] in FragmentDeviceBindingImpl, the view with id banner_layout; like every
   * field here it is final and is assigned only in the constructor.
   */
  @NonNull
  public final RelativeLayout bannerLayout;

  /**
   * battery, batteryLabel, batteryLayout and batteryPercent come from the ids battery,
   * battery_label, battery_layout and battery_percent, which are slots 17, 15, 12 and 16.
   */
  @NonNull
  public final TextView battery;

  @NonNull
  public final TextView batteryLabel;

  @NonNull
  public final ConstraintLayout batteryLayout;

  @NonNull
  public final TextView batteryPercent;

  /**
   * Typed as the app's BatteryView rather than View, so callers reach its own methods without a
   * cast; it is slot 13, and chargeImg beside it is slot 14.
   */
  @NonNull
  public final BatteryView batteryView;

  /**
   * An AppCompatCheckedTextView is Checkable, so this view carries a checked state as well as
   * text; id ble_status, slot 3.
   */
  @NonNull
  public final AppCompatCheckedTextView bleStatus;

  /**
   * The OvalButton fields bootMode, cruiseMode, headLamp and moodLight come from slots 61, 52, 46
   * and 49.
   */
  @NonNull
  public final OvalButton bootMode;

  @NonNull
  public final ImageView carImg;

  /**
   * Checkable like bleStatus; carLock is slot 38 and its container carLockLayout is slot 37.
   */
  @NonNull
  public final AppCompatCheckedTextView carLock;

  @NonNull
  public final ConstraintLayout carLockLayout;

  /**
   * carSet and carImg are slots 9 and 10.
   */
  @NonNull
  public final ImageView carSet;

  @NonNull
  public final ImageView chargeImg;

  @NonNull
  public final ConstraintLayout cruiseLayout;

  @NonNull
  public final OvalButton cruiseMode;

  /**
   * deviceLayout and deviceName are slots 65 and 66, the last ids mapped, which sets the array
   * size of 67 in FragmentDeviceBindingImpl.
   */
  @NonNull
  public final LinearLayout deviceLayout;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ConstraintLayout directionControlLayout;

  /**
   * directionText is slot 64 inside directionControlLayout at slot 63.
   */
  @NonNull
  public final TextView directionText;

  /**
   * The driving mileage views take slots 28 to 31 for icon, label, value and unit; unlike the ride
   * time, real speed and ride mileage groups, no container field is declared for them.
   */
  @NonNull
  public final TextView drivingMileage;

  @NonNull
  public final ImageView drivingMileageIcon;

  @NonNull
  public final TextView drivingMileageLabel;

  @NonNull
  public final TextView drivingMileageUnit;

  /**
   * errorLayout and errorTv are slots 6 and 7.
   */
  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ConstraintLayout gradeLayout;

  /**
   * An androidx Guideline is a helper view that is not drawn; it is slot 11.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final OvalButton headLamp;

  /**
   * Matches id hightGrade in slot 43; lowGrade and mediumGrade are slots 41 and 42, inside
   * layoutGrade at 40 and gradeLayout at 39.
   */
  @NonNull
  public final TextView hightGrade;

  /**
   * homeNews is slot 1, and newDot, a plain View, is slot 2.
   */
  @NonNull
  public final ImageView homeNews;

  @NonNull
  public final ConstraintLayout lampLayout;

  @NonNull
  public final LinearLayout layoutGrade;

  /**
   * The light choice views use slots 54 to 60, and lightLinkLayout is slot 48.
   */
  @NonNull
  public final ConstraintLayout lightChooseLayout;

  @NonNull
  public final TextView lightChooseText;

  @NonNull
  public final TextView lightColor;

  @NonNull
  public final ImageView lightColorImg;

  @NonNull
  public final ConstraintLayout lightLinkLayout;

  @NonNull
  public final TextView lightMode;

  @NonNull
  public final ConstraintLayout lightModeChooseLayout;

  @NonNull
  public final TextView lightModeChooseText;

  @NonNull
  public final TextView lowGrade;

  @NonNull
  public final TextView mediumGrade;

  @NonNull
  public final OvalButton moodLight;

  @NonNull
  public final View newDot;

  /**
   * The real speed group uses slots 23 to 27: layout, icon, label, value and unit in that order.
   */
  @NonNull
  public final TextView realSpeed;

  @NonNull
  public final ImageView realSpeedIcon;

  @NonNull
  public final TextView realSpeedLabel;

  @NonNull
  public final ConstraintLayout realSpeedLayout;

  @NonNull
  public final TextView realSpeedUnit;

  /**
   * A SmartRefreshLayout from the scwang library, slot 5.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The ride mileage group uses slots 32 to 36, and the ride time group slots 18 to 22, both in
   * the order layout, icon, label, value, unit.
   */
  @NonNull
  public final TextView rideMileage;

  @NonNull
  public final ImageView rideMileageIcon;

  @NonNull
  public final TextView rideMileageLabel;

  @NonNull
  public final ConstraintLayout rideMileageLayout;

  @NonNull
  public final TextView rideMileageUnit;

  @NonNull
  public final TextView rideTime;

  @NonNull
  public final ImageView rideTimeIcon;

  @NonNull
  public final TextView rideTimeLabel;

  @NonNull
  public final ConstraintLayout rideTimeLayout;

  @NonNull
  public final TextView rideTimeUnit;

  /**
   * The numbered TextViews map to ids of the same names in slots 47, 44, 50, 53, 62 and 4 for 13,
   * 14, 15, 16, 18 and 20.
   */
  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView20;

  /**
   * Parameters follow the fields' alphabetical order, not slot order, so FragmentDeviceBindingImpl
   * must pass its casts in exactly this sequence; swapping two arguments of the same type still
   * compiles but binds the wrong view.
   */
  protected FragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bannerLayout, TextView battery, TextView batteryLabel,
      ConstraintLayout batteryLayout, TextView batteryPercent, BatteryView batteryView,
      AppCompatCheckedTextView bleStatus, OvalButton bootMode, ImageView carImg,
      AppCompatCheckedTextView carLock, ConstraintLayout carLockLayout, ImageView carSet,
      ImageView chargeImg, ConstraintLayout cruiseLayout, OvalButton cruiseMode,
      LinearLayout deviceLayout, TextView deviceName, ConstraintLayout directionControlLayout,
      TextView directionText, TextView drivingMileage, ImageView drivingMileageIcon,
      TextView drivingMileageLabel, TextView drivingMileageUnit, LinearLayout errorLayout,
      TextView errorTv, ConstraintLayout gradeLayout, Guideline guideline, OvalButton headLamp,
      TextView hightGrade, ImageView homeNews, ConstraintLayout lampLayout,
      LinearLayout layoutGrade, ConstraintLayout lightChooseLayout, TextView lightChooseText,
      TextView lightColor, ImageView lightColorImg, ConstraintLayout lightLinkLayout,
      TextView lightMode, ConstraintLayout lightModeChooseLayout, TextView lightModeChooseText,
      TextView lowGrade, TextView mediumGrade, OvalButton moodLight, View newDot,
      TextView realSpeed, ImageView realSpeedIcon, TextView realSpeedLabel,
      ConstraintLayout realSpeedLayout, TextView realSpeedUnit, SmartRefreshLayout refreshLayout,
      TextView rideMileage, ImageView rideMileageIcon, TextView rideMileageLabel,
      ConstraintLayout rideMileageLayout, TextView rideMileageUnit, TextView rideTime,
      ImageView rideTimeIcon, TextView rideTimeLabel, ConstraintLayout rideTimeLayout,
      TextView rideTimeUnit, TextView textView13, TextView textView14, TextView textView15,
      TextView textView16, TextView textView18, TextView textView20) {
    // _localFieldCount sizes the library's table of observed fields; FragmentDeviceBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.battery = battery;
    this.batteryLabel = batteryLabel;
    this.batteryLayout = batteryLayout;
    this.batteryPercent = batteryPercent;
    this.batteryView = batteryView;
    this.bleStatus = bleStatus;
    this.bootMode = bootMode;
    this.carImg = carImg;
    this.carLock = carLock;
    this.carLockLayout = carLockLayout;
    this.carSet = carSet;
    this.chargeImg = chargeImg;
    this.cruiseLayout = cruiseLayout;
    this.cruiseMode = cruiseMode;
    this.deviceLayout = deviceLayout;
    this.deviceName = deviceName;
    this.directionControlLayout = directionControlLayout;
    this.directionText = directionText;
    this.drivingMileage = drivingMileage;
    this.drivingMileageIcon = drivingMileageIcon;
    this.drivingMileageLabel = drivingMileageLabel;
    this.drivingMileageUnit = drivingMileageUnit;
    this.errorLayout = errorLayout;
    this.errorTv = errorTv;
    this.gradeLayout = gradeLayout;
    this.guideline = guideline;
    this.headLamp = headLamp;
    this.hightGrade = hightGrade;
    this.homeNews = homeNews;
    this.lampLayout = lampLayout;
    this.layoutGrade = layoutGrade;
    this.lightChooseLayout = lightChooseLayout;
    this.lightChooseText = lightChooseText;
    this.lightColor = lightColor;
    this.lightColorImg = lightColorImg;
    this.lightLinkLayout = lightLinkLayout;
    this.lightMode = lightMode;
    this.lightModeChooseLayout = lightModeChooseLayout;
    this.lightModeChooseText = lightModeChooseText;
    this.lowGrade = lowGrade;
    this.mediumGrade = mediumGrade;
    this.moodLight = moodLight;
    this.newDot = newDot;
    this.realSpeed = realSpeed;
    this.realSpeedIcon = realSpeedIcon;
    this.realSpeedLabel = realSpeedLabel;
    this.realSpeedLayout = realSpeedLayout;
    this.realSpeedUnit = realSpeedUnit;
    this.refreshLayout = refreshLayout;
    this.rideMileage = rideMileage;
    this.rideMileageIcon = rideMileageIcon;
    this.rideMileageLabel = rideMileageLabel;
    this.rideMileageLayout = rideMileageLayout;
    this.rideMileageUnit = rideMileageUnit;
    this.rideTime = rideTime;
    this.rideTimeIcon = rideTimeIcon;
    this.rideTimeLabel = rideTimeLabel;
    this.rideTimeLayout = rideTimeLayout;
    this.rideTimeUnit = rideTimeUnit;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView20 = textView20;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; root is required here but may
    // be null there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach inflateInternal unchanged, so attaching follows LayoutInflater
    // rules.
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null root and attachToRoot false, so the caller adds the returned root to
    // a parent.
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, null, false, component);
  }

  public static FragmentDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_device, since the lookup is keyed by
    // that layout id.
    return (FragmentDeviceBinding)bind(component, view, R.layout.fragment_device);
  }
}
