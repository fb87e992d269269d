// Stand-in for MPAndroidChart (app fork): a line.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    /**
     * This and the display setters below do nothing here; MPAndroidChart stores them for drawing.
     */
    public void setCircleColor(int color) {
    }

    public void setDrawFilled(boolean drawFilled) {
    }

    public void setFillDrawable(Drawable fillDrawable) {
    }

    public void setMode(Mode mode) {
    }

    public void setDrawCircles(boolean drawCircles) {
    }
}
