/*
 * Feeds a fixed list of light colors to a wheel picker: it inflates LightViewHolder rows, fills
 * each with a color's name and optional image, and fades the name by scroll progress. Lookups by
 * value compare only the color field.
 */
package com.dt.smart.leqi.base.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dt.smart.leqi.R
import com.dt.smart.leqi.view.wheel.WheelAdapter
import com.dt.smart.leqi.view.wheel.WheelViewHolder

import kotlin.math.abs

class LightColorAdapter(val lightColorList : List<LightColor>) : WheelAdapter<LightColorAdapter.LightColor>() {

    data class LightColor(
            var color : Int ,
            var colorName : String ,
            var colorRes : Int
    )

    /**
     * Scans for the first entry whose color equals t.color, ignoring name and resource; with no
     * match, or an empty list, it returns 0.
     */
    override fun getPositionByValue(t: LightColor): Int {
        lightColorList.forEachIndexed { index, lightColor ->
            if(t.color == lightColor.color) {
                return index
            }
        }
        return 0
    }

    override fun onWheelCreateViewHolder(parent: ViewGroup, viewType: Int): WheelViewHolder =
            LightViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_light_color ,  null, false)
            )


    override fun onWheelScrollTranslate(holder: RecyclerView.ViewHolder, progress: Float) {
        (holder as? LightViewHolder)?.apply {
            // Alpha grows linearly from 0.26 at progress 0 to 1 at abs(progress) 1; for example,
            // progress -0.5 gives 0.26 + 0.5 × 0.74 = 0.63.
            lightColorName.alpha = 0.26f + abs(progress) * (1 - 0.26f)
        }
    }

    override fun onWheelBindViewHolder(holder: WheelViewHolder, position: Int, lightColor: LightColor) {
        (holder as? LightViewHolder)?.apply {
            lightColorName.text = lightColor.colorName
            // A colorRes of 0 or below means no image, so the image view is set to GONE and takes
            // no space in the row.
            if(lightColor.colorRes > 0) {
                lightColorImg.setImageResource(lightColor.colorRes)
                lightColorImg.visibility = View.VISIBLE
            } else {
                lightColorImg.visibility = View.GONE
            }
        }
    }

    override fun onWheelSelected(holder: RecyclerView.ViewHolder, pos: Int, lightColor: LightColor) {
    }

    override fun getWheelItemData(position: Int): LightColor {
        return lightColorList[position]
    }

    override fun getWheelItemCount(): Int = lightColorList.size

}
