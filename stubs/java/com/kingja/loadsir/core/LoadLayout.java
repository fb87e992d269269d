// Stand-in for LoadSir (com.kingja.loadsir): the frame holding the content and, over it, the current state page.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final View successView;

    LoadLayout(Context context, View successView, Callback.OnReloadListener onReloadListener, List<Callback> prototypes) {
        super(context);
        this.successView = successView;
        addView(successView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (Callback prototype : prototypes) {
            try {
                // Each registered target gets its own pages.
                Callback callback = prototype.getClass().newInstance();
                callbacks.put(callback.getClass(), callback.setCallback(context, onReloadListener));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    void showSuccess() {
        removeCallbackView();
        successView.setVisibility(VISIBLE);
    }

    /**
     * Shows the page again and reruns onAttach even if it is already showing; LoadSir returns
     * early when the same page is asked for again.
     */
    void showCallback(Class<? extends Callback> callbackClass) {
        Callback callback = callbacks.get(callbackClass);
        if (callback == null) throw new IllegalArgumentException(callbackClass.getSimpleName() + " was not added to LoadSir");
        removeCallbackView();
        View view = callback.getRootView();
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        successView.setVisibility(callback.getSuccessVisible() ? VISIBLE : INVISIBLE);
        callback.onAttach(getContext(), view);
    }

    private void removeCallbackView() {
        if (getChildCount() > 1) removeViewAt(1);
    }
}
