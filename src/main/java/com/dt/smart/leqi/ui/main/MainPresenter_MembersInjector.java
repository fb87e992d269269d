package com.dt.smart.leqi.ui.main;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mApi on an already constructed MainPresenter from the given provider.
 */
public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public MainPresenter_MembersInjector(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MainPresenter> create(Provider<AppApiManager> mApiProvider) {
    return new MainPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // Each call asks the provider again, so the instance set depends on the provider's own
    // scoping.
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
