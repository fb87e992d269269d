/*
 * Dagger module that, within an activity scope, supplies BleSetPresenter wherever a BasePresenter
 * of BleSetView is requested.
 */
package com.dt.smart.leqi.ui.scooter.set;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BleSetModule {
    @ActivityScoped
    @Binds
    abstract BasePresenter<BleSetView> presenter(BleSetPresenter blePresenter);
}
