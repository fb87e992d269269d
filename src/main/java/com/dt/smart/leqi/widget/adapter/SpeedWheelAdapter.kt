/*
 * Offers every integer from min to max inclusive as "<n>km/h" labels. For example, min 5 and max
 * 30 give 26 items.
 */
package com.dt.smart.leqi.widget.adapter

import com.contrarywind.adapter.WheelAdapter

class SpeedWheelAdapter(private val min: Int,private val max: Int):WheelAdapter<String> {
    override fun getItemsCount(): Int {
        return max - min + 1
    }

    override fun getItem(index: Int): String {
        if (index in 0 until getItemsCount()) {
            return "${min + index}km/h"
        }
        return ""
    }

    override fun indexOf(o: String): Int {
        return try {
            // Only plain digits parse here, so "12" with min 5 gives 7, while a label ending in
            // "km/h" gives -1.
            o.toInt() - min
        } catch (e: Exception) {
            -1
        }
    }
}
