/*
 * Builds WatchChoosePresenter for Dagger. get creates the instance with the plain constructor and
 * then sets the API manager field inherited from BasePresenter, so each presenter returned by get
 * already has its API manager. newInstance on its own leaves that field unset.
 */
package com.dt.smart.leqi.ui.scooter.bind;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchChoosePresenter_Factory implements Factory<WatchChoosePresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public WatchChoosePresenter_Factory(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public WatchChoosePresenter get() {
    WatchChoosePresenter instance = newInstance();
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static WatchChoosePresenter_Factory create(Provider<AppApiManager> mApiProvider) {
    return new WatchChoosePresenter_Factory(mApiProvider);
  }

  public static WatchChoosePresenter newInstance() {
    return new WatchChoosePresenter();
  }
}
