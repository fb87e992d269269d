/*
 * Contract for building a Dialog for an Activity and styling its Window.
 */
package com.dt.smart.leqi.base.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

public interface DialogCallback {
    Dialog bindDialog(Activity context);

    void setWindowStyle(Window window);
}
