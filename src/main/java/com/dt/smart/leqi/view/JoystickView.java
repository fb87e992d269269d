/*
 * Turns touches into OnMoveListener calls and draws the result: onTouchEvent gates the gesture,
 * and move() snaps the offset to one axis, clamps it, keeps it in dx and dy for onDraw and reports
 * it. Release clears the offset. Without a listener every touch is refused.
 */
package com.dt.smart.leqi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Round joystick. The button follows the finger inside the circle, limited to the vertical axis or
 * to the two axes by setButtonDirection, and springs back to the centre on release. Each move
 * reports the direction, the angle (0-359, 90 = up) and the strength (0-100); the release reports
 * strength 0 with end set. A touch is refused while getEnableState() is negative.
 */
public class JoystickView extends View {

    public static final int BUTTON_DIRECTION_BOTH = 0;
    public static final int BUTTON_DIRECTION_VERTICAL = 1;

    public enum Direct {NONE, UP, DOWN, LEFT, RIGHT}

    public interface OnMoveListener {
        void onDragging(boolean drag);

        int getEnableState();

        void onMove(Direct direction, int angle, int strength, boolean end);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnMoveListener listener;
    private int buttonDirection = BUTTON_DIRECTION_BOTH;
    /**
     * Knob offset from the view centre in pixels, on one axis only and at most 0.7 of the radius.
     */
    private float dx, dy;
    private boolean dragging;

    public JoystickView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setButtonDirection(int buttonDirection) {
        this.buttonDirection = buttonDirection;
    }

    public void setOnMoveListener(OnMoveListener listener) {
        this.listener = listener;
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = radius();
        paint.setColor(Color.parseColor("#33FFFFFF"));
        canvas.drawCircle(cx, cy, r, paint);
        paint.setColor(dragging ? Color.parseColor("#3BFFFF") : Color.WHITE);
        // Knob radius 0.3r plus the largest offset 0.7r equals r, so at full deflection the knob
        // touches the rim.
        canvas.drawCircle(cx + dx, cy + dy, r * 0.3f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false from ACTION_DOWN makes Android send no further events of this
                // gesture to the view.
                if (listener.getEnableState() < 0) return false;
                dragging = true;
                listener.onDragging(true);
            // ACTION_DOWN has no break, so the first touch point is reported as a move too.
            case MotionEvent.ACTION_MOVE:
                move(event.getX() - getWidth() / 2f, event.getY() - getHeight() / 2f);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                dx = dy = 0;
                invalidate();
                listener.onDragging(false);
                listener.onMove(Direct.NONE, 0, 0, true);
                return true;
        }
        return true;
    }

    private void move(float x, float y) {
        float max = radius() * 0.7f;
        // The larger axis wins and a tie goes vertical: with x = 30, y = -40 the offset becomes
        // (0, -40).
        if (buttonDirection == BUTTON_DIRECTION_VERTICAL || Math.abs(y) >= Math.abs(x)) {
            x = 0;
        } else {
            y = 0;
        }
        float length = (float) Math.hypot(x, y);
        // With radius 100, max is 70; a finger at y = -100 is pulled back to -70 and gives
        // strength 100.
        if (length > max) {
            x = x * max / length;
            y = y * max / length;
            length = max;
        }
        dx = x;
        dy = y;
        invalidate();
        int strength = max == 0 ? 0 : (int) (length * 100 / max);
        // Y is negated because screen y grows downwards: y = -40 gives 90 (up), y = 40 gives -90 +
        // 360 = 270 (down), and x < 0 gives 180.
        int angle = (int) ((Math.toDegrees(Math.atan2(-y, x)) + 360) % 360);
        // A strength under 1 percent truncates to 0 and reports NONE, even with a non-zero offset.
        Direct direct = strength == 0 ? Direct.NONE : y < 0 ? Direct.UP : y > 0 ? Direct.DOWN : x < 0 ? Direct.LEFT : Direct.RIGHT;
        listener.onMove(direct, angle, strength, false);
    }
}
