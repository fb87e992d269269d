// Stand-in for MPAndroidChart (app fork): what every chart component has.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    public void setEnabled(boolean enabled) {
    }

    public void setTextSize(float textSize) {
    }

    public void setTextColor(int textColor) {
    }
}
