package com.dt.smart.leqi.ui.main;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates MainPresenter through its no-argument constructor and then sets its mApi field from the
 * provider.
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public MainPresenter_Factory(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public MainPresenter get() {
    // A fresh presenter on each call, with mApi taken from the provider at that moment.
    MainPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static MainPresenter_Factory create(Provider<AppApiManager> mApiProvider) {
    return new MainPresenter_Factory(mApiProvider);
  }

  /**
   * Constructs the presenter without setting mApi; get() adds that step.
   */
  public static MainPresenter newInstance() {
    return new MainPresenter();
  }
}
