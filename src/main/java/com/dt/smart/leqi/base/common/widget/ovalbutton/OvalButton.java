package com.dt.smart.leqi.base.common.widget.ovalbutton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Oval on/off switch whose circle slides to the right when on. A tap slides it and tells the
 * listener; setStatus shows a state reported by the scooter without telling the listener.
 */
public class OvalButton extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private OnOvalButtonListener listener;
    private boolean on;
    private float offset;
    private ValueAnimator animator;

    public OvalButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> setStatusBySliding(true));
    }

    public void setOnButtonListener(OnOvalButtonListener listener) {
        this.listener = listener;
    }

    public void setStatus(boolean on) {
        if (animator != null) {
            animator.cancel();
        }
        this.on = on;
        offset = on ? 1f : 0f;
        invalidate();
    }

    /**
     * Toggles the state with a sliding animation; notify passes the new state to the listener.
     */
    public void setStatusBySliding(boolean notify) {
        on = !on;
        animator = ValueAnimator.ofFloat(offset, on ? 1f : 0f).setDuration(200);
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
        if (notify && listener != null) {
            listener.onClick(on, on ? 1 : 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2f;
        paint.setColor(on ? Color.parseColor("#3BFFFF") : Color.parseColor("#4D4D4D"));
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(r + offset * (w - h), r, r * 0.8f, paint);
    }
}
