// Stand-in for MPAndroidChart (app fork): a list of entries; the label and display settings are not kept.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public abstract class DataSet<T extends Entry> {
    private final List<T> entries;

    public DataSet(List<T> entries, String label) {
        this.entries = entries;
    }

    public List<T> getEntries() {
        return entries;
    }

    /** The entry whose x is closest to x. */
    public T getEntryForXValue(float x) {
        T found = null;
        for (T e : entries) {
            if (found == null || Math.abs(e.getX() - x) < Math.abs(found.getX() - x)) found = e;
        }
        return found;
    }

    public void setColor(int color) {
    }

    public void setHighLightColor(int highLightColor) {
    }

    public void setDrawValues(boolean drawValues) {
    }

    public void setValueTextColor(int valueTextColor) {
    }

    public void setValueTextSize(float valueTextSize) {
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
    }
}
