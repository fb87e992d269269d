/*
 * Fills the AppApiManager field that DistanceSetPresenter inherits from BasePresenter, calling the
 * provider on each injectMembers call and leaving the write to BasePresenter_MembersInjector.
 */
package com.dt.smart.leqi.ui.scooter.set.distanceSet;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DistanceSetPresenter_MembersInjector implements MembersInjector<DistanceSetPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public DistanceSetPresenter_MembersInjector(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<DistanceSetPresenter> create(
      Provider<AppApiManager> mApiProvider) {
    return new DistanceSetPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(DistanceSetPresenter instance) {
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
