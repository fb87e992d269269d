/*
 * Holds a colour row's layout, name text and image, each looked up once from the row view when the
 * holder is built.
 */
package com.dt.smart.leqi.widget.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalrofen.lib_common.widget.wheel.WheelViewHolder
import com.dt.smart.leqi.R

/**
 * If the inflated view lacks any of these ids, construction throws, because findViewById's null is
 * assigned to a non-null property.
 */
class LightViewHolder(view: View) : WheelViewHolder(view) {
    val lightColorLayout: ConstraintLayout = view.findViewById(R.id.light_color_layout)
    val lightColorName: TextView = view.findViewById(R.id.light_color)
    val lightColorImg: ImageView = view.findViewById(R.id.light_color_img)
}
