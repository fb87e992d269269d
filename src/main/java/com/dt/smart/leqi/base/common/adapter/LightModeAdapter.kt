/*
 * Supplies a fixed list of light modes to a wheel picker, showing each mode's name in an
 * ItemWheelHolder row and fading that name by scroll progress. Positions are found by matching
 * itemValue.
 */
package com.dt.smart.leqi.base.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dt.smart.leqi.R
import com.dt.smart.leqi.view.wheel.WheelAdapter
import com.dt.smart.leqi.view.wheel.WheelViewHolder

import kotlin.math.abs

class LightModeAdapter(val data : List<LightMode>) : WheelAdapter<LightModeAdapter.LightMode>() {

    data class LightMode(val itemValue: Int , val itemName : String)

    /**
     * Scans for the first mode with the same itemValue; an unknown value or an empty list yields
     * index 0 rather than an error.
     */
    override fun getPositionByValue(t: LightMode): Int {
        data.forEachIndexed { index, lightMode ->
            if(t.itemValue == lightMode.itemValue) {
                return index
            }
        }
        return 0
    }

    override fun onWheelCreateViewHolder(parent: ViewGroup, viewType: Int): WheelViewHolder =
        ItemWheelHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_wheel_choose_layout ,  null, false)
        )


    override fun onWheelScrollTranslate(holder: RecyclerView.ViewHolder, progress: Float) {
        (holder as? ItemWheelHolder)?.apply {
            // Uses the same fade as the color wheel: an abs(progress) of 0.25 gives 0.26 + 0.25 ×
            // 0.74 = 0.445 alpha.
            itemName.alpha = 0.26f + abs(progress) * (1 - 0.26f)
        }
    }

    override fun onWheelBindViewHolder(holder: WheelViewHolder, position: Int, lightMode: LightMode) {
        (holder as? ItemWheelHolder)?.apply {
            itemName.text = lightMode.itemName
        }
    }

    override fun onWheelSelected(holder: RecyclerView.ViewHolder, pos: Int, lightMode: LightMode) {
    }

    override fun getWheelItemData(position: Int): LightMode {
        return data[position]
    }

    override fun getWheelItemCount(): Int = data.size
}
