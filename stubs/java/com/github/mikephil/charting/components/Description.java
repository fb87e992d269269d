// Stand-in for MPAndroidChart (app fork): the chart description text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    public void setText(String text) {
    }
}
