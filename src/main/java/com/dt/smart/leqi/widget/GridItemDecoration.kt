/*
 * Spreads a GridLayoutManager's column gap evenly, assuming each item takes one span; any other
 * layout manager makes the cast throw.
 */
package com.dt.smart.leqi.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridItemDecoration : RecyclerView.ItemDecoration {
    private var columnSpace: Int
    private var rowSpace: Int
    private var mIncludeEdge = false

    constructor(space: Int) {
        columnSpace = space
        rowSpace = space
    }

    constructor(space: Int, includeEdge: Boolean) {
        columnSpace = space
        rowSpace = space
        mIncludeEdge = includeEdge
    }

    constructor(columnSpace: Int, rowSpace: Int) {
        this.columnSpace = columnSpace
        this.rowSpace = rowSpace
    }


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as GridLayoutManager
        val totalSpanCount: Int = layoutManager.spanCount //列数
        val childPosition: Int = parent.getChildLayoutPosition(view) //布局位置
        val column: Int = childPosition % totalSpanCount //所在列
        if (mIncludeEdge) {
            // With 3 columns and space 30, left/right come out as 30/10, 20/20 and 10/30, so outer
            // edges and inner gaps are all 30.
            outRect.left = columnSpace - column * columnSpace / totalSpanCount
            outRect.right = (column + 1) * columnSpace / totalSpanCount
            if (childPosition < totalSpanCount) outRect.top = rowSpace
            outRect.bottom = rowSpace
        } else {
            // The same case gives 0/20, 10/10 and 20/0: the outer edges stay flush, and only rows
            // after the first get a top gap.
            outRect.left = column * columnSpace / totalSpanCount
            outRect.right = columnSpace - (column + 1) * columnSpace / totalSpanCount
            if (childPosition >= totalSpanCount) outRect.top = rowSpace
        }
    }
}
