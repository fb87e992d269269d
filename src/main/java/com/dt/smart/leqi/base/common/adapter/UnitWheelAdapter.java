/*
 * Wheel listing the name of each UnitBean from a copy of the given list. Out-of-range indices
 * return "". indexOf searches by name.
 */
package com.dt.smart.leqi.base.common.adapter;

import com.contrarywind.adapter.WheelAdapter;
import com.dt.smart.leqi.network.parameter.bean.UnitBean;

import java.util.ArrayList;
import java.util.List;

public class UnitWheelAdapter implements WheelAdapter<String> {

    private List<UnitBean> list;

    public UnitWheelAdapter() {
        list = new ArrayList<>();
    }

    /**
     * A null list throws NullPointerException from the ArrayList copy.
     */
    public UnitWheelAdapter(List<UnitBean> list) {
        this.list = new ArrayList<>(list);
    }

    @Override
    public String getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return list.get(index).name;
        }
        return "";
    }

    @Override
    public int indexOf(String o) {
        for (int i = 0; i < list.size(); i++) {
            String name = list.get(i).name;
            // Returns the first unit whose name equals the query; a null query matches a null
            // name, otherwise -1.
            if (o == null ? name == null : o.equals(name)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemsCount() {
        return list.size();
    }
}
