/*
 * Creates a presenter with its no-argument constructor, then sets the API field it inherits from
 * BasePresenter from a provider. Each get returns a new instance with mApi filled.
 */
package com.dt.smart.leqi.ui.scooter.about;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutScooterPresenter_Factory implements Factory<AboutScooterPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public AboutScooterPresenter_Factory(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public AboutScooterPresenter get() {
    AboutScooterPresenter instance = newInstance();
    // Injection happens after construction, so the constructor must not depend on mApi.
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static AboutScooterPresenter_Factory create(
      Provider<AppApiManager> mApiProvider) {
    return new AboutScooterPresenter_Factory(mApiProvider);
  }

  public static AboutScooterPresenter newInstance() {
    return new AboutScooterPresenter();
  }
}
