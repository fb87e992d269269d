/*
 * Holds one wheel row's layout and name label, looked up once by id when the holder is built so
 * binding can reuse them.
 */
package com.dt.smart.leqi.base.common.adapter

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dt.smart.leqi.R
import com.dt.smart.leqi.view.wheel.WheelViewHolder

class ItemWheelHolder(view: View) : WheelViewHolder(view) {
    val itemLayout : ConstraintLayout = view.findViewById(R.id.item_layout)
    val itemName : TextView = view.findViewById(R.id.item_name)
}
