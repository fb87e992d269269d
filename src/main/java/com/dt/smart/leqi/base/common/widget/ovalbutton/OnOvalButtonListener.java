package com.dt.smart.leqi.base.common.widget.ovalbutton;

public interface OnOvalButtonListener {
    /**
     * on is the new state; status is the same as 1 (on) or 0 (off).
     */
    void onClick(boolean on, int status);
}
