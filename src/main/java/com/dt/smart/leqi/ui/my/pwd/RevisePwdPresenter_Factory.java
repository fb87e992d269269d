/*
 * Builds a presenter through its no-argument constructor, then sets its API field through
 * BasePresenter_MembersInjector. get repeats both steps, so each call yields a new presenter
 * holding the provider's current AppApiManager.
 */
package com.dt.smart.leqi.ui.my.pwd;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevisePwdPresenter_Factory implements Factory<RevisePwdPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public RevisePwdPresenter_Factory(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public RevisePwdPresenter get() {
    RevisePwdPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static RevisePwdPresenter_Factory create(Provider<AppApiManager> mApiProvider) {
    return new RevisePwdPresenter_Factory(mApiProvider);
  }

  /**
   * Leaves mApi unset, and user_password_old reads it, so inject it before use.
   */
  public static RevisePwdPresenter newInstance() {
    return new RevisePwdPresenter();
  }
}
