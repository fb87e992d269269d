/*
 * Fills an existing SystemNewsPresenter's inherited API dependency. injectMembers reads one
 * AppApiManager from the provider and hands it to the BasePresenter injector.
 */
package com.dt.smart.leqi.ui.my.news;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemNewsPresenter_MembersInjector
    implements MembersInjector<SystemNewsPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public SystemNewsPresenter_MembersInjector(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<SystemNewsPresenter> create(Provider<AppApiManager> mApiProvider) {
    return new SystemNewsPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(SystemNewsPresenter instance) {
    // mApi is declared on BasePresenter, so the base class's injector sets it.
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
