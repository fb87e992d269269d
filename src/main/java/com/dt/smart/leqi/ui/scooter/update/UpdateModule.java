/*
 * Supplies UpdatePresenter wherever a BasePresenter of UpdateView is asked for, with one instance
 * kept per activity scope.
 */
package com.dt.smart.leqi.ui.scooter.update;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UpdateModule {
    @ActivityScoped
    @Binds
    abstract BasePresenter<UpdateView> presenter(UpdatePresenter presenter);
}
