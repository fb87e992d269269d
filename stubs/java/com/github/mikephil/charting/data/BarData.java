// Stand-in for MPAndroidChart (app fork): bar chart data.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    public BarData(BarDataSet... dataSets) {
        for (BarDataSet dataSet : dataSets) addDataSet(dataSet);
    }

    public void setBarWidth(float barWidth) {
    }
}
