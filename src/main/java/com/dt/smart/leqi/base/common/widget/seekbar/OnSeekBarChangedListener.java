/*
 * Callbacks a JMSeekBar fires on touch start and stop, with an isLeft flag, and on min/max range
 * changes.
 */
package com.dt.smart.leqi.base.common.widget.seekbar;

public interface OnSeekBarChangedListener {

    void onStartTrackingTouch(JMSeekBar seekBar, boolean isLeft);

    void onRangeChanged(JMSeekBar seekBar, float min, float max, boolean fromUser);

    void onStopTrackingTouch(JMSeekBar seekBar, boolean isLeft);
}
