// Stand-in for MPAndroidChart (app fork): a bar fill gradient; the fork adds the gradient of a highlighted bar.
package com.github.mikephil.charting.utils;

public class Fill {
    public Fill(int startColor, int endColor) {
    }

    public void setHighGradientColors(int startColor, int endColor) {
    }
}
