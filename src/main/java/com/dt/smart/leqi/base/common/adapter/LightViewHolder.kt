/*
 * Caches the layout, name label and image of one light color wheel row, found once by id so
 * LightColorAdapter can set text, image and visibility on bind.
 */
package com.dt.smart.leqi.base.common.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dt.smart.leqi.R
import com.dt.smart.leqi.view.wheel.WheelViewHolder

class LightViewHolder(view: View) : WheelViewHolder(view) {
    val lightColorLayout : ConstraintLayout = view.findViewById(R.id.light_color_layout)
    val lightColorName : TextView = view.findViewById(R.id.light_color)
    val lightColorImg : ImageView = view.findViewById(R.id.light_color_img)
}
