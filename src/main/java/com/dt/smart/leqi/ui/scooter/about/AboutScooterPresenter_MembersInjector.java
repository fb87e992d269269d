/*
 * Fills the mApi field that the presenter inherits from BasePresenter, on an instance that already
 * exists, taking a fresh value from the provider on each call.
 */
package com.dt.smart.leqi.ui.scooter.about;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutScooterPresenter_MembersInjector implements MembersInjector<AboutScooterPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public AboutScooterPresenter_MembersInjector(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<AboutScooterPresenter> create(
      Provider<AppApiManager> mApiProvider) {
    return new AboutScooterPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(AboutScooterPresenter instance) {
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
