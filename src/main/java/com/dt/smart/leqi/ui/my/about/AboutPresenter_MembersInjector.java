/*
 * Dagger member injector that sets the inherited mApi field on an existing AboutPresenter from the
 * AppApiManager provider.
 */
package com.dt.smart.leqi.ui.my.about;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutPresenter_MembersInjector implements MembersInjector<AboutPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public AboutPresenter_MembersInjector(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<AboutPresenter> create(Provider<AppApiManager> mApiProvider) {
    return new AboutPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(AboutPresenter instance) {
    // Delegates to BasePresenter's injector, since mApi is declared there and not in
    // AboutPresenter.
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
