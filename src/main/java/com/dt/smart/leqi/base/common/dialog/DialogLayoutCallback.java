/*
 * Hooks that BaseDialogFragment calls on its subclasses: theme (-1 keeps the default), layout
 * resource, view binding, cancel, dismiss and window styling.
 */
package com.dt.smart.leqi.base.common.dialog;

import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

public interface DialogLayoutCallback {
    int bindTheme();

    int bindLayout();

    void initView(BaseDialogFragment dialog, @NonNull View view);

    void onCancel(BaseDialogFragment dialog);

    void onDismiss(BaseDialogFragment dialog);

    void setWindowStyle(Window window);


}
