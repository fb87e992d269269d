/*
 * Fills WatchChooseActivity's presenter field: injectMembers asks the provider for a presenter and
 * passes it to injectMPresenter, which writes the field directly, and the static form sets a
 * presenter the caller already holds.
 */
package com.dt.smart.leqi.ui.scooter.bind;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchChooseActivity_MembersInjector implements MembersInjector<WatchChooseActivity> {
  private final Provider<WatchChoosePresenter> mPresenterProvider;

  public WatchChooseActivity_MembersInjector(Provider<WatchChoosePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WatchChooseActivity> create(
      Provider<WatchChoosePresenter> mPresenterProvider) {
    return new WatchChooseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WatchChooseActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(WatchChooseActivity instance,
      WatchChoosePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
