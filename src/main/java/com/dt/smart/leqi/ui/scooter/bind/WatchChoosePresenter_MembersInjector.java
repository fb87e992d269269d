/*
 * Sets the one inherited field, the API manager, on an already constructed WatchChoosePresenter.
 * It takes the value from the provider and delegates the write to BasePresenter's injector.
 */
package com.dt.smart.leqi.ui.scooter.bind;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchChoosePresenter_MembersInjector
    implements MembersInjector<WatchChoosePresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public WatchChoosePresenter_MembersInjector(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<WatchChoosePresenter> create(
      Provider<AppApiManager> mApiProvider) {
    return new WatchChoosePresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(WatchChoosePresenter instance) {
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
