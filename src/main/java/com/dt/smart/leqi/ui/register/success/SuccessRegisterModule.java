/*
 * Dagger module that binds SuccessRegisterPresenter as BasePresenter<SuccessRegisterView>, held
 * once per activity scope.
 */
package com.dt.smart.leqi.ui.register.success;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SuccessRegisterModule {

    @ActivityScoped
    @Binds
    abstract BasePresenter<SuccessRegisterView> presenter(SuccessRegisterPresenter mPresenter);


}
