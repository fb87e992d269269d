/*
 * Fills the mApi field that RecordSharePresenter inherits from BasePresenter, leaving the
 * assignment to BasePresenter_MembersInjector and taking the value from the provider on each call.
 */
package com.dt.smart.leqi.ui.record.share;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordSharePresenter_MembersInjector implements MembersInjector<RecordSharePresenter> {
  /**
   * Queried only when injectMembers runs, never when the injector is built.
   */
  private final Provider<AppApiManager> mApiProvider;

  public RecordSharePresenter_MembersInjector(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<RecordSharePresenter> create(
      Provider<AppApiManager> mApiProvider) {
    return new RecordSharePresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(RecordSharePresenter instance) {
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
