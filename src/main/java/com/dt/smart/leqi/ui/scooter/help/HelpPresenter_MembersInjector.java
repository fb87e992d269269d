/*
 * Sets the inherited mApi field of an already built HelpPresenter by reusing
 * BasePresenter_MembersInjector. The provider's get() is called again on every injectMembers call.
 */
package com.dt.smart.leqi.ui.scooter.help;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpPresenter_MembersInjector implements MembersInjector<HelpPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public HelpPresenter_MembersInjector(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<HelpPresenter> create(Provider<AppApiManager> mApiProvider) {
    return new HelpPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(HelpPresenter instance) {
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
