/*
 * Feeds a list of LightColor values to a wheel. Each row shows the colour name and an optional
 * image and fades with scroll progress. A value is found by matching its colour.
 */
package com.dt.smart.leqi.widget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrofen.lib_common.widget.wheel.WheelAdapter
import com.jalrofen.lib_common.widget.wheel.WheelViewHolder
import com.dt.smart.leqi.R
import kotlin.math.abs

class LightColorAdapter(val lightColorList: List<LightColor>) : WheelAdapter<LightColorAdapter.LightColor>() {
    /**
     * Only color is compared, so the name and image may differ. When no colour matches, it falls
     * back to position 0.
     */
    override fun getPositionByValue(t: LightColor): Int {
        lightColorList.forEachIndexed { index, lightColor ->
            if (t.color == lightColor.color) return index
        }
        return 0
    }

    override fun onWheelCreateViewHolder(parent: ViewGroup, viewType: Int): WheelViewHolder {
        // The row is inflated without a parent, so layout parameters set on its root element are
        // not applied.
        return LightViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_light_color, null, false)
        )
    }

    override fun onWheelScrollTranslate(holder: RecyclerView.ViewHolder, progress: Float) {
        if (holder is LightViewHolder)
            // Alpha follows the size of progress from 0.26 up to 1: 0 gives 0.26, 0.5 gives 0.63,
            // and 1 or -1 gives 1.
            holder.lightColorName.alpha = abs(progress) * (1 - 0.26f) + 0.26f
    }

    override fun onWheelBindViewHolder(holder: WheelViewHolder, position: Int, lightColor: LightColor) {
        if (holder is LightViewHolder) {
            holder.lightColorName.text = lightColor.colorName
            // A colorRes of 0 or less means no image. Visibility is set in both branches so a
            // recycled holder never keeps a stale image showing.
            if (lightColor.colorRes > 0) {
                holder.lightColorImg.setImageResource(lightColor.colorRes)
                holder.lightColorImg.visibility = View.VISIBLE
            } else
                holder.lightColorImg.visibility = View.GONE
        }
    }

    override fun onWheelSelected(holder: RecyclerView.ViewHolder, pos: Int, lightColor: LightColor) {
    }

    override fun getWheelItemData(position: Int): LightColor {
        return lightColorList[position]
    }

    override fun getWheelItemCount(): Int {
        return lightColorList.size
    }

    /**
     * @param color   颜色
     * @param colorName 显示的颜色名
     * @param colorRes 显示颜色的图片资源
     */
    data class LightColor(var color: Int, var colorName: String, var colorRes: Int)
}
