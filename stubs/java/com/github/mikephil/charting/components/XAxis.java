// Stand-in for MPAndroidChart (app fork): the x axis; the fork draws the label at the selected position in its own colour.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    public void setPosition(XAxisPosition position) {
    }

    public void setSelTextColor(int selTextColor) {
    }

    public void setSelPosition(int selPosition) {
    }
}
