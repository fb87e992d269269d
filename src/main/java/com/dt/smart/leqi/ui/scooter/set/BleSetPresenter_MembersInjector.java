/*
 * Injects the API field of an existing BleSetPresenter for Dagger. injectMembers asks the provider
 * for an AppApiManager and passes it to BasePresenter_MembersInjector.injectMApi, and create wraps
 * a provider in a new injector.
 */
package com.dt.smart.leqi.ui.scooter.set;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BleSetPresenter_MembersInjector implements MembersInjector<BleSetPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public BleSetPresenter_MembersInjector(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<BleSetPresenter> create(Provider<AppApiManager> mApiProvider) {
    return new BleSetPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(BleSetPresenter instance) {
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
