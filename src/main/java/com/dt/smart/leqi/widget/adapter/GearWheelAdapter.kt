/*
 * Offers the integers min through max inclusive as wheel text, with 1, 2 and 3 shown as L, M and
 * H. indexOf maps that text back to a position.
 */
package com.dt.smart.leqi.widget.adapter

import com.contrarywind.adapter.WheelAdapter

class GearWheelAdapter(private val min: Int, private val max: Int) : WheelAdapter<String> {
    override fun getItemsCount(): Int {
        return max - min + 1
    }

    override fun getItem(index: Int): String {
        if (index < 0 || index >= itemsCount) return ""
        // With min 0, index 2 gives M and index 4 gives 4; an out-of-range index returns an empty
        // string.
        return when (min + index) {
            1 -> "L"
            2 -> "M"
            3 -> "H"
            else -> "${min + index}"
        }

    }

    override fun indexOf(o: String): Int {
        // 返回选项索引
        return try {
            // Text that is not an integer or a gear letter gives -1.
            when (o) {
                "L" -> 1 - min
                "M" -> 2 - min
                "H" -> 3 - min
                else -> o.toInt() - min
            }
        } catch (e: Exception) {
            -1
        }
    }

}
