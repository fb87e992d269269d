/*
 * Gives typed, non-null access to the views of the activity_battery_info layout: eleven label and
 * value TextView pairs plus one ImageView placed beside the discharge rate. Callers get an
 * instance from inflate or bind. Every overload without a component argument fetches
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload passes
 * R.layout.activity_battery_info to ViewDataBinding's inflateInternal or bind. Each view is stored
 * once in the constructor and never reassigned, because every field is final.
 */
package com.dt.smart.leqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dt.smart.leqi.R;

public abstract class ActivityBatteryInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView batteryDateProducedLabel;

  @NonNull
  public final TextView batteryDateProducedText;

  @NonNull
  public final TextView batteryTemperatureLabel;

  @NonNull
  public final TextView batteryTemperatureText;

  @NonNull
  public final TextView cycleIndexLabel;

  @NonNull
  public final TextView cycleIndexText;

  @NonNull
  public final TextView dischargeCapacityLabel;

  @NonNull
  public final TextView dischargeCapacityText;

  @NonNull
  public final TextView dischargeEnergyLabel;

  @NonNull
  public final TextView dischargeEnergyText;

  @NonNull
  public final TextView dischargeRateLabel;

  @NonNull
  public final TextView dischargeRateText;

  @NonNull
  public final ImageView dischargeRateTip;

  @NonNull
  public final TextView extremeChargeTimeLabel;

  @NonNull
  public final TextView extremeChargeTimeText;

  @NonNull
  public final TextView extremeStorageTimeLabel;

  @NonNull
  public final TextView extremeStorageTimeText;

  @NonNull
  public final TextView overDischargeCountLabel;

  @NonNull
  public final TextView overDischargeCountText;

  @NonNull
  public final TextView remainCapacityLabel;

  @NonNull
  public final TextView remainCapacityText;

  @NonNull
  public final TextView remainDistanceLabel;

  @NonNull
  public final TextView remainDistanceText;

  /**
   * Takes the 23 views in the same order as the fields are declared; most share the TextView type,
   * so swapping two arguments would still compile but put values in the wrong views.
   */
  protected ActivityBatteryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView batteryDateProducedLabel, TextView batteryDateProducedText,
      TextView batteryTemperatureLabel, TextView batteryTemperatureText, TextView cycleIndexLabel,
      TextView cycleIndexText, TextView dischargeCapacityLabel, TextView dischargeCapacityText,
      TextView dischargeEnergyLabel, TextView dischargeEnergyText, TextView dischargeRateLabel,
      TextView dischargeRateText, ImageView dischargeRateTip, TextView extremeChargeTimeLabel,
      TextView extremeChargeTimeText, TextView extremeStorageTimeLabel,
      TextView extremeStorageTimeText, TextView overDischargeCountLabel,
      TextView overDischargeCountText, TextView remainCapacityLabel, TextView remainCapacityText,
      TextView remainDistanceLabel, TextView remainDistanceText) {
    // _localFieldCount sizes the base class's table of observed fields; this class declares no
    // bindable variables of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryDateProducedLabel = batteryDateProducedLabel;
    this.batteryDateProducedText = batteryDateProducedText;
    this.batteryTemperatureLabel = batteryTemperatureLabel;
    this.batteryTemperatureText = batteryTemperatureText;
    this.cycleIndexLabel = cycleIndexLabel;
    this.cycleIndexText = cycleIndexText;
    this.dischargeCapacityLabel = dischargeCapacityLabel;
    this.dischargeCapacityText = dischargeCapacityText;
    this.dischargeEnergyLabel = dischargeEnergyLabel;
    this.dischargeEnergyText = dischargeEnergyText;
    this.dischargeRateLabel = dischargeRateLabel;
    this.dischargeRateText = dischargeRateText;
    // The only view that is not a TextView; its position between dischargeRateText and
    // extremeChargeTimeLabel in the parameter list must be kept.
    this.dischargeRateTip = dischargeRateTip;
    this.extremeChargeTimeLabel = extremeChargeTimeLabel;
    this.extremeChargeTimeText = extremeChargeTimeText;
    this.extremeStorageTimeLabel = extremeStorageTimeLabel;
    this.extremeStorageTimeText = extremeStorageTimeText;
    this.overDischargeCountLabel = overDischargeCountLabel;
    this.overDischargeCountText = overDischargeCountText;
    this.remainCapacityLabel = remainCapacityLabel;
    this.remainCapacityText = remainCapacityText;
    this.remainDistanceLabel = remainDistanceLabel;
    this.remainDistanceText = remainDistanceText;
  }

  /**
   * When attachToRoot is true, the layout is inflated into root and the binding for it is
   * returned; when false, root only lends layout parameters.
   */
  @NonNull
  public static ActivityBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component; the no-component overload reaches here with
   * the default one, which is null unless one was set.
   */
  @NonNull
  @Deprecated
  public static ActivityBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBatteryInfoBinding>inflateInternal(inflater, R.layout.activity_battery_info, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityBatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBatteryInfoBinding>inflateInternal(inflater, R.layout.activity_battery_info, null, false, component);
  }

  /**
   * Wraps an existing view inflated from activity_battery_info rather than inflating it again.
   */
  public static ActivityBatteryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the ViewDataBinding returned by the base bind to this type.
   */
  @Deprecated
  public static ActivityBatteryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBatteryInfoBinding)bind(component, view, R.layout.activity_battery_info);
  }
}
