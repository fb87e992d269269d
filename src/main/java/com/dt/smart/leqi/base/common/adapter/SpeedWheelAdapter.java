/*
 * Wheel of consecutive speeds from minValue to maxValue inclusive, each shown with a km/h suffix
 * and "" for out-of-range indices.
 */
package com.dt.smart.leqi.base.common.adapter;

import com.contrarywind.adapter.WheelAdapter;

public class SpeedWheelAdapter implements WheelAdapter {

    private int minValue;
    private int maxValue;

    public SpeedWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            // Addition runs before concatenation, left to right: min 10, index 5 gives "15km/h",
            // not "105km/h".
            return minValue + index + "km/h";
        }
        return "";
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    @Override
    public int indexOf(Object o) {
        try {
            // Expects the numeric speed, not the label: "15km/h" fails the cast and gives -1.
            return (int) o - minValue;
        } catch (Exception e) {
            return -1;
        }
    }
}
