/*
 * Sets ChartActivity's presenter field from a provider, taking a fresh value from the provider on
 * each injectMembers call; injectMPresenter does the plain assignment and can be called on its
 * own.
 */
package com.dt.smart.leqi.ui.record.chart;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChartActivity_MembersInjector implements MembersInjector<ChartActivity> {
  private final Provider<ChartPresenter> mPresenterProvider;

  public ChartActivity_MembersInjector(Provider<ChartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChartActivity> create(Provider<ChartPresenter> mPresenterProvider) {
    return new ChartActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChartActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ChartActivity instance, ChartPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
