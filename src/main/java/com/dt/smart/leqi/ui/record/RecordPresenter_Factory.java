/*
 * Builds RecordPresenter instances for Dagger. Each get call creates a new presenter and injects
 * the API manager from the provider, while newInstance only constructs one and leaves mApi unset.
 */
package com.dt.smart.leqi.ui.record;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordPresenter_Factory implements Factory<RecordPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public RecordPresenter_Factory(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public RecordPresenter get() {
    RecordPresenter instance = newInstance();
    // mApi belongs to BasePresenter, so the base class's injector sets it.
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static RecordPresenter_Factory create(Provider<AppApiManager> mApiProvider) {
    return new RecordPresenter_Factory(mApiProvider);
  }

  public static RecordPresenter newInstance() {
    return new RecordPresenter();
  }
}
