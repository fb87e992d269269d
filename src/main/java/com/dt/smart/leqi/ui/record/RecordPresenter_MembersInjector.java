/*
 * Fills in the fields that RecordPresenter takes from BasePresenter on an instance that already
 * exists. Only mApi is set, and it is taken from the provider on every injectMembers call.
 */
package com.dt.smart.leqi.ui.record;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordPresenter_MembersInjector implements MembersInjector<RecordPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public RecordPresenter_MembersInjector(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<RecordPresenter> create(Provider<AppApiManager> mApiProvider) {
    return new RecordPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(RecordPresenter instance) {
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
