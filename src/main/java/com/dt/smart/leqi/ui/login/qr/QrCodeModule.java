/*
 * Binds requests for BasePresenter<QrCodeView> to QrCodePresenter, sharing one instance within the
 * activity scope.
 */
package com.dt.smart.leqi.ui.login.qr;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.scope.ActivityScoped;

import dagger.Binds;

@dagger.Module
public abstract class QrCodeModule {
    @ActivityScoped
    @Binds
    abstract BasePresenter<QrCodeView> presenter(QrCodePresenter presenter);
}
