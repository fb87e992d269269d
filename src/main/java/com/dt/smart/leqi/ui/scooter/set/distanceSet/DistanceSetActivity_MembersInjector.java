/*
 * Sets the activity's presenter field from a provider: injectMembers asks the provider for a
 * presenter on each call and passes it to injectPresenter, which writes the field directly.
 */
package com.dt.smart.leqi.ui.scooter.set.distanceSet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DistanceSetActivity_MembersInjector implements MembersInjector<DistanceSetActivity> {
  private final Provider<DistanceSetPresenter> presenterProvider;

  public DistanceSetActivity_MembersInjector(Provider<DistanceSetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DistanceSetActivity> create(
      Provider<DistanceSetPresenter> presenterProvider) {
    return new DistanceSetActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DistanceSetActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      DistanceSetActivity instance, DistanceSetPresenter presenter) {
    // A plain field write, so the activity's presenter field must not be private.
    instance.presenter = presenter;
  }
}
