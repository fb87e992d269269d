/*
 * Sets the API manager inherited from BasePresenter on an existing presenter. BatteryInfoPresenter
 * declares no injected fields of its own, so nothing else is injected.
 */
package com.dt.smart.leqi.ui.scooter.set.battery;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatteryInfoPresenter_MembersInjector
    implements MembersInjector<BatteryInfoPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public BatteryInfoPresenter_MembersInjector(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<BatteryInfoPresenter> create(
      Provider<AppApiManager> mApiProvider) {
    return new BatteryInfoPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(BatteryInfoPresenter instance) {
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
