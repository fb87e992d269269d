// Stand-in for MPAndroidChart (app fork): bars.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.Fill;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    /**
     * Ignored here; MPAndroidChart stores the fills.
     */
    public void setFills(List<Fill> fills) {
    }
}
