// Stand-in for MPAndroidChart (app fork): a chart View that keeps its data, axes and listener for reading back and highlights a value as a tap does; it draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<?>> extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private T data;
    private OnChartValueSelectedListener listener;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    /**
     * The marker is dropped, so nothing appears when a value is highlighted.
     */
    public void setMarker(IMarker marker) {
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The scale, offset and visible-range setters below ignore their values, so no zoom or
     * viewport is kept; moveViewToX only redraws.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setExtraBottomOffset(float offset) {
    }

    public void setVisibleXRange(float minXRange, float maxXRange) {
    }

    public void moveViewToX(float xValue) {
        invalidate();
    }

    /** Selects the entry nearest x in the given data set, as a tap does, and tells the listener. */
    public void highlightValue(float x, int dataSetIndex) {
        DataSet<?> set = data == null ? null : data.getDataSetByIndex(dataSetIndex);
        Entry e = set == null ? null : set.getEntryForXValue(x);
        Highlight highlighted = e == null ? null : new Highlight(e.getX(), e.getY(), dataSetIndex);
        if (listener != null) {
            if (e == null) listener.onNothingSelected();
            else listener.onValueSelected(e, highlighted);
        }
        invalidate();
    }
}
