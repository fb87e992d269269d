/*
 * Wheel over a copy of the given strings, shown as is, with "" for out-of-range indices.
 */
package com.dt.smart.leqi.base.common.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class StringWheelAdapter implements WheelAdapter<String> {

    private List<String> list;

    public StringWheelAdapter() {
        list = new ArrayList<>();
    }

    public StringWheelAdapter(List<String> list) {
        this.list = new ArrayList<>(list);
    }

    @Override
    public String getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return list.get(index);
        }
        return "";
    }

    @Override
    public int indexOf(String o) {
        // Uses equals and returns the first occurrence, or -1 if absent; null matches a null
        // entry.
        return list.indexOf(o);
    }

    @Override
    public int getItemsCount() {
        return list.size();
    }
}
