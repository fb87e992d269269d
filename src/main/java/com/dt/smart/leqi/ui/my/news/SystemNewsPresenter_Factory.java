/*
 * Builds SystemNewsPresenter instances for Dagger. get calls the no-argument constructor, then
 * passes an AppApiManager from the provider to the BasePresenter injector before returning the
 * presenter.
 */
package com.dt.smart.leqi.ui.my.news;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemNewsPresenter_Factory implements Factory<SystemNewsPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public SystemNewsPresenter_Factory(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public SystemNewsPresenter get() {
    SystemNewsPresenter instance = newInstance();
    // Injection has to follow construction because the constructor takes no arguments; the
    // provider is asked again for every presenter built.
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static SystemNewsPresenter_Factory create(Provider<AppApiManager> mApiProvider) {
    return new SystemNewsPresenter_Factory(mApiProvider);
  }

  /**
   * Gives a bare presenter with no injection; callers must supply mApi themselves, as get does.
   */
  public static SystemNewsPresenter newInstance() {
    return new SystemNewsPresenter();
  }
}
