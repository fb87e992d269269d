/*
 * Presenter base that holds its view weakly and an injected AppApiManager. BaseFragment attaches
 * the view and registers the presenter as a lifecycle observer, and onDestroy drops the reference.
 */
package com.dt.smart.leqi.base.common;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dt.smart.leqi.network.AppApiManager;

import java.lang.ref.WeakReference;
import java.util.Objects;

import javax.inject.Inject;

public abstract class BasePresenter<VIEW extends BaseView> implements DefaultLifecycleObserver {

    private WeakReference<VIEW> mViewReference;

    @Inject
    public AppApiManager mApi;

    protected void attachView(final VIEW view) {
        // A null view fails here at once; the weak reference does not keep the view alive.
        mViewReference = new WeakReference<>(Objects.requireNonNull(view));
    }

    /**
     * 获取绑定的View，未绑定或已释放时返回null
     */
    protected VIEW get() {
        return mViewReference == null ? null : mViewReference.get();
    }

    /**
     * 生命周期回调onDestroy
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // After this, get() returns null, so results that arrive late must check for null.
        if (mViewReference != null) {
            mViewReference.clear();
        }
        mViewReference = null;
    }
}
