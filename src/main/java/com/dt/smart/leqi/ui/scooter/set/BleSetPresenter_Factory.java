/*
 * Builds BleSetPresenter instances for Dagger: get creates one through the no-argument constructor
 * and then sets mApi from the provider through BasePresenter_MembersInjector. create and
 * newInstance are static entry points.
 */
package com.dt.smart.leqi.ui.scooter.set;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BleSetPresenter_Factory implements Factory<BleSetPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public BleSetPresenter_Factory(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public BleSetPresenter get() {
    BleSetPresenter instance = newInstance();
    // The provider is asked on every get call.
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static BleSetPresenter_Factory create(Provider<AppApiManager> mApiProvider) {
    return new BleSetPresenter_Factory(mApiProvider);
  }

  public static BleSetPresenter newInstance() {
    return new BleSetPresenter();
  }
}
