/*
 * Fills BleSearchActivity's presenter field: injectMembers asks the provider for a presenter and
 * passes it to injectMPresenter, which writes the field directly, and the static form sets a
 * presenter the caller already holds.
 */
package com.dt.smart.leqi.ui.scooter.bind.ble;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BleSearchActivity_MembersInjector implements MembersInjector<BleSearchActivity> {
  private final Provider<BleSearchPresenter> mPresenterProvider;

  public BleSearchActivity_MembersInjector(Provider<BleSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BleSearchActivity> create(
      Provider<BleSearchPresenter> mPresenterProvider) {
    return new BleSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BleSearchActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(BleSearchActivity instance,
      BleSearchPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
