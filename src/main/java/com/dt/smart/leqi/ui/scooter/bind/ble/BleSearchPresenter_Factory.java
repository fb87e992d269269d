/*
 * Supplies BleSearchPresenter to Dagger in two steps that must stay in this order: get() builds
 * the presenter with its empty constructor, then writes a fresh value from the API provider into
 * the field it inherits from BasePresenter.
 */
package com.dt.smart.leqi.ui.scooter.bind.ble;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BleSearchPresenter_Factory implements Factory<BleSearchPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public BleSearchPresenter_Factory(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public BleSearchPresenter get() {
    BleSearchPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static BleSearchPresenter_Factory create(Provider<AppApiManager> mApiProvider) {
    return new BleSearchPresenter_Factory(mApiProvider);
  }

  public static BleSearchPresenter newInstance() {
    return new BleSearchPresenter();
  }
}
