// Stand-in for Android-PickerView (com.contrarywind): a wheel picker showing its current item; setCurrentItem stands for the user turning it.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().density);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        if (adapter != null) currentItem = Math.max(0, Math.min(currentItem, adapter.getItemsCount() - 1));
        boolean changed = this.currentItem != currentItem;
        this.currentItem = currentItem;
        invalidate();
        if (changed && onItemSelectedListener != null) onItemSelectedListener.onItemSelected(currentItem);
    }

    /**
     * setCyclic and the three setters after it ignore their values; the real wheel uses them for
     * wrapping, visible rows, spacing and alignment.
     */
    public void setCyclic(boolean cyclic) {
    }

    public void setItemsVisibleCount(int visibleCount) {
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
    }

    public void setGravity(int gravity) {
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the current item is drawn, with no neighbouring rows.
        if (adapter == null || currentItem < 0 || currentItem >= adapter.getItemsCount()) return;
        canvas.drawText(String.valueOf(adapter.getItem(currentItem)), getWidth() / 2f, getHeight() / 2f, paint);
    }
}
