/*
 * Draws a battery icon scaled to the view's size: a white rounded outline, a small cap on the
 * right, and an inner bar whose width and colour follow the stored level. setBattery clamps the
 * level and calls invalidate, which leads to onDraw repainting from that field.
 */
package com.dt.smart.leqi.base.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Battery outline filled to the given percentage, in the colours the scooter page uses for the
 * battery text: red up to 5, amber up to 20, green above.
 */
public class BatteryView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int battery;

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBattery(int battery) {
        // Out-of-range input is clamped rather than rejected, so 130 draws a full bar and -4 an
        // empty one.
        this.battery = Math.max(0, Math.min(100, battery));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Stroke and cap width are proportional to height and width, so the icon keeps its shape
        // at any size.
        float w = getWidth(), h = getHeight(), stroke = h / 12f, head = w / 14f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.WHITE);
        // Insetting by half the stroke keeps the whole outline inside the view; the right edge
        // stops short of the cap.
        rect.set(stroke / 2, stroke / 2, w - head - stroke / 2, h - stroke / 2);
        canvas.drawRoundRect(rect, stroke, stroke, paint);
        paint.setStyle(Paint.Style.FILL);
        rect.set(w - head, h / 3f, w, h * 2 / 3f);
        canvas.drawRect(rect, paint);
        paint.setColor(battery <= 5 ? Color.parseColor("#E02433") : battery <= 20 ? Color.parseColor("#FFB007") : Color.GREEN);
        float inner = w - head - 3 * stroke;
        // For a 300 by 120 view: stroke 10, cap about 21.4, inner about 248.6; at 50% the bar runs
        // from x=15 to about x=139.3.
        rect.set(stroke * 1.5f, stroke * 1.5f, stroke * 1.5f + inner * battery / 100f, h - stroke * 1.5f);
        canvas.drawRect(rect, paint);
    }
}
