/*
 * Lets a RecyclerView grow with its content up to maxHeight pixels. A positive value swaps the
 * parent's height spec for an AT_MOST cap, while zero or below measures normally.
 */
package com.dt.smart.leqi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MaxHeightRv : RecyclerView {
    var maxHeight = 0
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        if (maxHeight > 0) {
            super.onMeasure(
                widthSpec, View.MeasureSpec.makeMeasureSpec(
                    maxHeight, View.MeasureSpec.AT_MOST
                )
            )
        } else return super.onMeasure(widthSpec, heightSpec)
    }
}
