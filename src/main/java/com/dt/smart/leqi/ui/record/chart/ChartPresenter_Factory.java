/*
 * Builds ChartPresenter instances for injection: get creates a new presenter through newInstance
 * and then sets its inherited API manager from the provider, so each get call returns a separately
 * constructed presenter that is ready to make requests.
 */
package com.dt.smart.leqi.ui.record.chart;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChartPresenter_Factory implements Factory<ChartPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public ChartPresenter_Factory(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public ChartPresenter get() {
    ChartPresenter instance = newInstance();
    // The API manager is set after construction, so it is not yet available inside the
    // constructor.
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static ChartPresenter_Factory create(Provider<AppApiManager> mApiProvider) {
    return new ChartPresenter_Factory(mApiProvider);
  }

  public static ChartPresenter newInstance() {
    return new ChartPresenter();
  }
}
