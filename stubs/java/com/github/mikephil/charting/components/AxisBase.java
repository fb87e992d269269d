// Stand-in for MPAndroidChart (app fork): axis settings.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Every setter here ignores its value, so formatter, limits and grid settings are never kept.
 */
public abstract class AxisBase extends ComponentBase {
    public void setValueFormatter(ValueFormatter valueFormatter) {
    }

    public void setAxisMinimum(float axisMinimum) {
    }

    public void setAxisMaximum(float axisMaximum) {
    }

    public void setGranularity(float granularity) {
    }

    public void setLabelCount(int labelCount, boolean force) {
    }

    public void setGridColor(int gridColor) {
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void setDrawGridLines(boolean drawGridLines) {
    }

    public void setAxisLineColor(int axisLineColor) {
    }

    public void setAxisLineWidth(float width) {
    }

    public void setDrawAxisLine(boolean drawAxisLine) {
    }
}
