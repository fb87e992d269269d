// Stand-in for MPAndroidChart (app fork): a selected value and where it is drawn.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private float drawX, drawY;

    public Highlight(float x, float y, int dataSetIndex) {
    }

    public void setDraw(float x, float y) {
        drawX = x;
        drawY = y;
    }

    public float getDrawX() {
        return drawX;
    }

    public float getDrawY() {
        return drawY;
    }
}
