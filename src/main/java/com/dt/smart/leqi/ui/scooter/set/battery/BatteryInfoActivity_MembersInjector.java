/*
 * Injects the presenter into BatteryInfoActivity's field, taking one instance from the provider on
 * each injectMembers call.
 */
package com.dt.smart.leqi.ui.scooter.set.battery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatteryInfoActivity_MembersInjector
    implements MembersInjector<BatteryInfoActivity> {
  private final Provider<BatteryInfoPresenter> presenterProvider;

  public BatteryInfoActivity_MembersInjector(Provider<BatteryInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BatteryInfoActivity> create(
      Provider<BatteryInfoPresenter> presenterProvider) {
    return new BatteryInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BatteryInfoActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes straight to the package-visible field, which is why the activity's presenter field is
   * not private.
   */
  public static void injectPresenter(
      BatteryInfoActivity instance, BatteryInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
