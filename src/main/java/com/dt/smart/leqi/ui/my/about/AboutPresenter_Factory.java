/*
 * Dagger factory that builds AboutPresenter with its no-argument constructor and then sets the
 * inherited mApi field from the provider.
 */
package com.dt.smart.leqi.ui.my.about;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public AboutPresenter_Factory(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public AboutPresenter get() {
    AboutPresenter instance = newInstance();
    // mApi is a field of BasePresenter, so it is filled after construction rather than passed to
    // the constructor.
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static AboutPresenter_Factory create(Provider<AppApiManager> mApiProvider) {
    return new AboutPresenter_Factory(mApiProvider);
  }

  public static AboutPresenter newInstance() {
    return new AboutPresenter();
  }
}
