/*
 * Dagger factory that builds an UpdatePresenter with its no-argument constructor and then fills
 * the inherited mApi, so each get call returns a new, injected presenter.
 */
package com.dt.smart.leqi.ui.scooter.update;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePresenter_Factory implements Factory<UpdatePresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public UpdatePresenter_Factory(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public UpdatePresenter get() {
    UpdatePresenter instance = newInstance();
    // mApi is set after construction, so the constructor must not use it.
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static UpdatePresenter_Factory create(Provider<AppApiManager> mApiProvider) {
    return new UpdatePresenter_Factory(mApiProvider);
  }

  public static UpdatePresenter newInstance() {
    return new UpdatePresenter();
  }
}
