/*
 * TextView that always reports itself focused, so a marquee ellipsize setting can scroll without
 * the view holding real focus.
 */
package com.dt.smart.leqi.ui.scooter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeTextView extends TextView {


    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns true on every call, whatever the actual focus state.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
