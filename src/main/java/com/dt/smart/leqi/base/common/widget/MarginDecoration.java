package com.dt.smart.leqi.base.common.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dt.smart.leqi.base.common.utils.SizeUtils;

/**
 * Spacing around list and grid items: vertical margin above and below, horizontal margin left and
 * right. The no-arg form spaces photo grids by 5 dp on every side.
 */
public class MarginDecoration extends RecyclerView.ItemDecoration {

    private final int vertical;
    private final int horizontal;

    public MarginDecoration() {
        this(SizeUtils.dp2px(5), SizeUtils.dp2px(5));
    }

    public MarginDecoration(int vertical, int horizontal) {
        this.vertical = vertical;
        this.horizontal = horizontal;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(horizontal, vertical, horizontal, vertical);
    }
}
