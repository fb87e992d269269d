/*
 * Supplies a fixed list of value/name pairs to a wheel picker. Each row is inflated from one item
 * layout, and its holder's text is set to the pair's name. Rows fade with scroll progress. A value
 * is mapped back to a row by scanning the list in order.
 */
package com.dt.smart.leqi.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrofen.lib_common.widget.wheel.WheelAdapter
import com.jalrofen.lib_common.widget.wheel.WheelViewHolder
import com.dt.smart.leqi.R
import kotlin.math.abs

class LightModeAdapter(val data: List<LightMode>) :
    WheelAdapter<LightModeAdapter.LightMode>() {
    data class LightMode(val itemValue: Int, val itemName: String)
    /**
     * Only itemValue is compared, so names are ignored. Returns the first matching index, or 0
     * when nothing matches or the list is empty, which selects the first row.
     */
    override fun getPositionByValue(t: LightMode): Int {
        data.forEachIndexed { index, lightMode ->
            if (t.itemValue == lightMode.itemValue) return index
        }
        return 0
    }

    override fun onWheelCreateViewHolder(parent: ViewGroup, viewType: Int): WheelViewHolder {
        return ItemWheelHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_wheel_choose_layout, null, false)
        )
    }

    override fun onWheelScrollTranslate(holder: RecyclerView.ViewHolder, progress: Float) {
        if (holder is ItemWheelHolder) {
            // Alpha runs from 0.26 at progress 0 to 1.0 when progress is 1 or -1, and the sign is
            // ignored. For example, progress -0.5 gives 0.26 + 0.37 = 0.63.
            holder.itemName.alpha = 0.26f + (0.74f * abs(progress))
        }
    }

    override fun onWheelBindViewHolder(holder: WheelViewHolder, position: Int, lightMode: LightMode) {
        if (holder is ItemWheelHolder) {
            holder.itemName.text = lightMode.itemName
        }
    }

    override fun getWheelItemData(position: Int): LightMode {
        return data[position]
    }

    override fun getWheelItemCount(): Int {
        return data.size
    }

    override fun onWheelSelected(holder: RecyclerView.ViewHolder, pos: Int, lightMode: LightMode) {
    }
}
