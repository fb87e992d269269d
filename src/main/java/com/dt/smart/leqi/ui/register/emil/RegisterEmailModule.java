/*
 * Supplies RegisterEmailPresenter wherever a BasePresenter is requested, with one instance per
 * activity scope.
 */
package com.dt.smart.leqi.ui.register.emil;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.scope.ActivityScoped;

import dagger.Binds;

@dagger.Module
public abstract class RegisterEmailModule {
    @ActivityScoped
    @Binds
    abstract BasePresenter presenter(RegisterEmailPresenter presenter);
}
