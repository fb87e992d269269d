/*
 * Builds a RecordSharePresenter and fills its inherited mApi field from the provider before
 * returning it, so each get call yields a new, ready presenter. newInstance alone returns one
 * without that field set.
 */
package com.dt.smart.leqi.ui.record.share;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordSharePresenter_Factory implements Factory<RecordSharePresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public RecordSharePresenter_Factory(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public RecordSharePresenter get() {
    RecordSharePresenter instance = newInstance();
    // This happens after construction because mApi is a field, not a constructor argument.
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static RecordSharePresenter_Factory create(Provider<AppApiManager> mApiProvider) {
    return new RecordSharePresenter_Factory(mApiProvider);
  }

  public static RecordSharePresenter newInstance() {
    return new RecordSharePresenter();
  }
}
