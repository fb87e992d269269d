/*
 * Supplies NearUnlockConfPresenter to Dagger: get() builds it with the empty constructor and only
 * then writes the API from mApiProvider into the inherited field. newInstance alone skips that
 * injection, and create wraps a provider for the component.
 */
package com.dt.smart.leqi.ui.scooter.configuration;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearUnlockConfPresenter_Factory implements Factory<NearUnlockConfPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public NearUnlockConfPresenter_Factory(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public NearUnlockConfPresenter get() {
    NearUnlockConfPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static NearUnlockConfPresenter_Factory create(Provider<AppApiManager> mApiProvider) {
    return new NearUnlockConfPresenter_Factory(mApiProvider);
  }

  public static NearUnlockConfPresenter newInstance() {
    return new NearUnlockConfPresenter();
  }
}
