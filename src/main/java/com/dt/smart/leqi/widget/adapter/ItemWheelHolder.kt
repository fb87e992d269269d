/*
 * Looks up a wheel row's layout and name views once. Either lookup coming back null throws,
 * because the properties are non-null.
 */
package com.dt.smart.leqi.widget.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalrofen.lib_common.widget.wheel.WheelViewHolder
import com.dt.smart.leqi.R

class ItemWheelHolder(view: View) : WheelViewHolder(view) {

    val itemLayout:ConstraintLayout = view.findViewById(R.id.item_layout)
    val itemName:TextView = view.findViewById(R.id.item_name)


}
