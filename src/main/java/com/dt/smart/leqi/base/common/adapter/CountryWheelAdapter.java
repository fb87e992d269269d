/*
 * Feeds a wheel picker with country names, English or Chinese per isEn, from a copy of the given
 * list. Out-of-range indices return "". indexOf searches the displayed names.
 */
package com.dt.smart.leqi.base.common.adapter;

import com.contrarywind.adapter.WheelAdapter;
import com.dt.smart.leqi.network.parameter.bean.CountryBean;

import java.util.ArrayList;
import java.util.List;

public class CountryWheelAdapter implements WheelAdapter<String> {

    private List<CountryBean> list;
    private boolean isEn;

    public CountryWheelAdapter() {
        list = new ArrayList<>();
    }

    public CountryWheelAdapter(List<CountryBean> list,boolean isEn) {
        this.list = new ArrayList<>(list);
        this.isEn = isEn;
    }

    @Override
    public String getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            if (isEn) {
                return list.get(index).en;
            }else {
                return list.get(index).zh;
            }
        }
        return "";
    }

    @Override
    public int indexOf(String o) {
        for (int i = 0; i < getItemsCount(); i++) {
            // A null query never matches here, returning -1 even if an entry's name is null; the
            // first duplicate wins.
            if (o != null && o.equals(getItem(i))) {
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
