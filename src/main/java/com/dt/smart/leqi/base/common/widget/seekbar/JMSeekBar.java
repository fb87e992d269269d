package com.dt.smart.leqi.base.common.widget.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Range seek bar; only its type is named (by OnSeekBarChangedListener).
 */
public class JMSeekBar extends View {

    public JMSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
