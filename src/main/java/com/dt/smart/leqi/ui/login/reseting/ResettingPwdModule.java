/*
 * Binds requests for BasePresenter<ResettingPwdView> to ResettingPwdPresenter, with one instance
 * shared within the activity scope.
 */
package com.dt.smart.leqi.ui.login.reseting;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.scope.ActivityScoped;

import dagger.Binds;

@dagger.Module
public abstract class ResettingPwdModule {
    @ActivityScoped
    @Binds
    abstract BasePresenter<ResettingPwdView> presenter(ResettingPwdPresenter presenter);
}
