/*
 * Dagger module that binds BleSearchPresenter as the BasePresenter<BleSearchView>, with one
 * instance per activity scope.
 */
package com.dt.smart.leqi.ui.scooter.bind.ble;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BleSearchModule {
  @ActivityScoped
  @Binds
  abstract BasePresenter<BleSearchView> presenter(BleSearchPresenter blePresenter);
}
