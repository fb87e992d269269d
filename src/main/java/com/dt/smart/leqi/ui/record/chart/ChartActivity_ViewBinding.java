/*
 * Binds ChartActivity's chart and text fields to views found by id, and clears them again on
 * unbind. Every lookup is required: a missing id or a view of another type stops binding with an
 * exception that names the field.
 */
package com.dt.smart.leqi.ui.record.chart;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dt.smart.leqi.R;
import com.github.mikephil.charting.charts.BarChart;

public class ChartActivity_ViewBinding implements Unbinder {
  private ChartActivity target;

  public ChartActivity_ViewBinding(ChartActivity target) {
    // Searches the activity window's decor view, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view to search, for cases where the views live somewhere other than the window.
   */
  public ChartActivity_ViewBinding(ChartActivity target, View source) {
    this.target = target;

    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", BarChart.class);
    target.mMileage = Utils.findRequiredViewAsType(source, R.id.mileage, "field 'mMileage'", TextView.class);
    target.mUnit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'mUnit'", TextView.class);
    target.textView17 = Utils.findRequiredViewAsType(source, R.id.textView17, "field 'textView17'", TextView.class);
    target.avgSpeed = Utils.findRequiredViewAsType(source, R.id.avg_speed, "field 'avgSpeed'", TextView.class);
    target.avgSpeedUnit = Utils.findRequiredViewAsType(source, R.id.avg_speed_unit, "field 'avgSpeedUnit'", TextView.class);
    target.maxSpeed = Utils.findRequiredViewAsType(source, R.id.max_speed, "field 'maxSpeed'", TextView.class);
    target.maxSpeedUnit = Utils.findRequiredViewAsType(source, R.id.max_speed_unit, "field 'maxSpeedUnit'", TextView.class);
    target.ridingTime = Utils.findRequiredViewAsType(source, R.id.riding_time, "field 'ridingTime'", TextView.class);
    target.reduceCo2 = Utils.findRequiredViewAsType(source, R.id.reduce_co2, "field 'reduceCo2'", TextView.class);
  }

  @Override
  public void unbind() {
    ChartActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references to the views once the screen no longer needs them.
    target.mChart = null;
    target.mMileage = null;
    target.mUnit = null;
    target.textView17 = null;
    target.avgSpeed = null;
    target.avgSpeedUnit = null;
    target.maxSpeed = null;
    target.maxSpeedUnit = null;
    target.ridingTime = null;
    target.reduceCo2 = null;
  }
}
