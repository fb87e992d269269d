/*
 * Wheel over consecutive integers minValue to maxValue inclusive. Values 1, 2 and 3 are labeled L,
 * M and H; any other value shows as a plain number.
 */
package com.dt.smart.leqi.base.common.adapter;

import com.contrarywind.adapter.WheelAdapter;

public class GearsWheelAdapter implements WheelAdapter {

    private int minValue;
    private int maxValue;

    public GearsWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            // With min 0 and max 4, indices 0 to 4 show "0", "L", "M", "H", "4".
            int value = minValue + index;
            switch (value){
                case 1:
                    return "L";
                case 2:
                    return "M";
                case 3:
                    return "H";
            }
            return String.valueOf(value);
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
            // Expects an Integer value, not a label: "L" fails the cast and null fails unboxing,
            // both giving -1. Results are not range checked, so 9 with min 1 gives 8.
            return (int) o - minValue;
        } catch (Exception e) {
            return -1;
        }
    }
}
