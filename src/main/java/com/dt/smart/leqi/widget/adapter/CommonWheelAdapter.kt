/*
 * Serves a fixed list of named values to a wheel, and each item prints as its name. indexOf uses
 * data-class equality on both name and data and gives -1 for an item not in the list.
 */
package com.dt.smart.leqi.widget.adapter

import com.contrarywind.adapter.WheelAdapter

class CommonWheelAdapter(val data: List<CommonWheelItem>) : WheelAdapter<CommonWheelAdapter.CommonWheelItem> {
    override fun getItemsCount(): Int {
        return data.size
    }

    override fun getItem(index: Int): CommonWheelItem {
        return data[index]
    }

    override fun indexOf(o: CommonWheelItem?): Int {
        return data.indexOf(o)
    }

    data class CommonWheelItem(val name: String, val data: Any) {
        override fun toString(): String {
            return name
        }
    }

}
