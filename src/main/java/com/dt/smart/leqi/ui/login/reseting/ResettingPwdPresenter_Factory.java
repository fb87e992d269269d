/*
 * Builds ResettingPwdPresenter instances: get constructs one with the no-argument constructor and
 * then fills its mApi field from the AppApiManager provider.
 */
package com.dt.smart.leqi.ui.login.reseting;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResettingPwdPresenter_Factory implements Factory<ResettingPwdPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public ResettingPwdPresenter_Factory(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public ResettingPwdPresenter get() {
    ResettingPwdPresenter instance = newInstance();
    // mApi can only be set after construction, so an instance from newInstance alone has no mApi.
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static ResettingPwdPresenter_Factory create(Provider<AppApiManager> mApiProvider) {
    return new ResettingPwdPresenter_Factory(mApiProvider);
  }

  public static ResettingPwdPresenter newInstance() {
    return new ResettingPwdPresenter();
  }
}
