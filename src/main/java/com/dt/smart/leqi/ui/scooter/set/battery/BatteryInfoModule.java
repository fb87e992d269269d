/*
 * Lets code that asks for BasePresenter<BatteryInfoView> receive a BatteryInfoPresenter, with one
 * instance per activity scope.
 */
package com.dt.smart.leqi.ui.scooter.set.battery;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BatteryInfoModule {
    @ActivityScoped
    @Binds
    abstract BasePresenter<BatteryInfoView> presenter(BatteryInfoPresenter presenter);

}
