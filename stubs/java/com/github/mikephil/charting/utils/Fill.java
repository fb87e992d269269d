// Stand-in for MPAndroidChart (app fork): a bar fill gradient; the fork adds the gradient of a highlighted bar.
package com.github.mikephil.charting.utils;

public class Fill {
    private final int startColor, endColor;
    private int highStartColor, highEndColor;

    public Fill(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public void setHighGradientColors(int startColor, int endColor) {
        highStartColor = startColor;
        highEndColor = endColor;
    }

    public int getStartColor() {
        return startColor;
    }

    public int getEndColor() {
        return endColor;
    }

    public int getHighStartColor() {
        return highStartColor;
    }

    public int getHighEndColor() {
        return highEndColor;
    }
}
