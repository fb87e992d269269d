// Stand-in for MPAndroidChart (app fork): line chart data.
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {
}
