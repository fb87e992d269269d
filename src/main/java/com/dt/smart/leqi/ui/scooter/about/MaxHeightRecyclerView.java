/*
 * A RecyclerView whose height can be capped: setMaxHeight stores a limit, and each measure pass
 * replaces the parent's height spec with an AT_MOST spec of that size while the limit is positive.
 */
package com.dt.smart.leqi.ui.scooter.about;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MaxHeightRecyclerView extends RecyclerView {

    private int mHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void initAttr(Context context, AttributeSet attrs, int defStyle) {
    }

    /**
     * 设置最大高度
     *
     * @param maxHeight 最大高度，不大于0时不限制
     */
    public void setMaxHeight(int maxHeight) {
        this.mHeight = maxHeight;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mHeight > 0) {
            // With mHeight 600 the list may size to its content but never beyond 600 px, even when
            // the parent offered more; zero, the default, leaves the parent's spec unchanged.
            heightSpec = View.MeasureSpec.makeMeasureSpec(mHeight, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
