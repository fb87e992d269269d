package com.dt.smart.leqi.ui.record.chart;

import android.content.Context;

import com.dt.smart.leqi.ui.record.DetailsMarkerView;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Marker of the day bar chart (ChartActivity): the same marker as the records tab's week chart.
 */
public class ChartDetailsMarkerView extends DetailsMarkerView {

    public ChartDetailsMarkerView(Context context, ValueFormatter formatter) {
        super(context, formatter);
    }
}
