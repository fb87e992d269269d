/*
 * Sets the API field of an existing presenter, the same step the factory takes after construction;
 * injectMembers pulls a value from the provider on every call.
 */
package com.dt.smart.leqi.ui.my.pwd;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevisePwdPresenter_MembersInjector implements MembersInjector<RevisePwdPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public RevisePwdPresenter_MembersInjector(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<RevisePwdPresenter> create(Provider<AppApiManager> mApiProvider) {
    return new RevisePwdPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(RevisePwdPresenter instance) {
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
