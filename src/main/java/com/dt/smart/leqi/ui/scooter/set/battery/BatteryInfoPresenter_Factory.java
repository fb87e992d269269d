/*
 * Creates a new BatteryInfoPresenter on each get call and injects the base class's API manager
 * into it.
 */
package com.dt.smart.leqi.ui.scooter.set.battery;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatteryInfoPresenter_Factory implements Factory<BatteryInfoPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public BatteryInfoPresenter_Factory(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public BatteryInfoPresenter get() {
    BatteryInfoPresenter instance = newInstance();
    // The constructor takes no arguments, so the only dependency, the API manager, is set after
    // construction.
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static BatteryInfoPresenter_Factory create(Provider<AppApiManager> mApiProvider) {
    return new BatteryInfoPresenter_Factory(mApiProvider);
  }

  public static BatteryInfoPresenter newInstance() {
    return new BatteryInfoPresenter();
  }
}
