/*
 * Fills in mApi on a RecordListPresenter that already exists, taking a fresh value from the
 * provider on each injectMembers call. It reuses BasePresenter's injector because the field is
 * declared in that base class.
 */
package com.dt.smart.leqi.ui.record.list;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordListPresenter_MembersInjector implements MembersInjector<RecordListPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public RecordListPresenter_MembersInjector(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<RecordListPresenter> create(
      Provider<AppApiManager> mApiProvider) {
    return new RecordListPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(RecordListPresenter instance) {
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
