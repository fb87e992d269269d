// Stand-in for MPAndroidChart (app fork): a y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public void setZeroLineColor(int color) {
    }

    public void setSpaceTop(float percent) {
    }
}
