/*
 * Base for drawables that paint with one shared Paint, set up as an anti-aliased fill in opaque
 * gray. Colour, alpha and colour filter all go straight to that Paint, so subclasses only need to
 * implement draw.
 */
package com.dt.smart.leqi.base.common.widget.refresh.drawable;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class PaintDrawable extends Drawable {
    protected Paint mPaint;

    protected PaintDrawable() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setColor(0xffaaaaaa);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because subclasses may vary the paint alpha and leave pixels
        // partly transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
