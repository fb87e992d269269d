/*
 * Fills mApi on an existing ResettingPwdPresenter from an AppApiManager provider, using the shared
 * BasePresenter_MembersInjector.
 */
package com.dt.smart.leqi.ui.login.reseting;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResettingPwdPresenter_MembersInjector implements MembersInjector<ResettingPwdPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public ResettingPwdPresenter_MembersInjector(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<ResettingPwdPresenter> create(
      Provider<AppApiManager> mApiProvider) {
    return new ResettingPwdPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(ResettingPwdPresenter instance) {
    // Each call fetches from the provider, so the presenter receives whatever instance the
    // provider supplies at that moment.
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
