/*
 * Fills the API manager field that ChartPresenter inherits from BasePresenter into a presenter
 * that is already constructed, pulling a value from the provider on every injectMembers call.
 */
package com.dt.smart.leqi.ui.record.chart;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChartPresenter_MembersInjector implements MembersInjector<ChartPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public ChartPresenter_MembersInjector(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<ChartPresenter> create(Provider<AppApiManager> mApiProvider) {
    return new ChartPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(ChartPresenter instance) {
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
