/*
 * Wheel of consecutive integers from minValue to maxValue inclusive, shown as decimal strings,
 * with "" for out-of-range indices.
 */
package com.dt.smart.leqi.base.common.adapter;

import com.contrarywind.adapter.WheelAdapter;

public class NumericWheelAdapter implements WheelAdapter {

    private int minValue;
    private int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return String.valueOf(minValue + index);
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
            // Maps an Integer value to its index: min 5, value 8 gives 3. A string, such as a
            // shown label, or null gives -1; results are not range checked.
            return (int) o - minValue;
        } catch (Exception e) {
            return -1;
        }
    }
}
