/*
 * Builds a DistanceSetPresenter: get constructs it with no arguments, then sets its inherited mApi
 * field from the AppApiManager provider. The constructor runs first, so the BLE listener is
 * registered before mApi is set.
 */
package com.dt.smart.leqi.ui.scooter.set.distanceSet;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistanceSetPresenter_Factory implements Factory<DistanceSetPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public DistanceSetPresenter_Factory(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public DistanceSetPresenter get() {
    DistanceSetPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static DistanceSetPresenter_Factory create(Provider<AppApiManager> mApiProvider) {
    return new DistanceSetPresenter_Factory(mApiProvider);
  }

  public static DistanceSetPresenter newInstance() {
    return new DistanceSetPresenter();
  }
}
