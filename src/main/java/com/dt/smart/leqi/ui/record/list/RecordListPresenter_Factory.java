/*
 * Builds RecordListPresenter instances with Dagger. get() creates a fresh presenter through the
 * no-argument constructor, then sets its mApi from the provider, so each call returns a new, fully
 * injected instance.
 */
package com.dt.smart.leqi.ui.record.list;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordListPresenter_Factory implements Factory<RecordListPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public RecordListPresenter_Factory(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public RecordListPresenter get() {
    RecordListPresenter instance = newInstance();
    // mApi comes from BasePresenter and is set after construction. Until then, any request method
    // would find it unset.
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static RecordListPresenter_Factory create(Provider<AppApiManager> mApiProvider) {
    return new RecordListPresenter_Factory(mApiProvider);
  }

  public static RecordListPresenter newInstance() {
    return new RecordListPresenter();
  }
}
