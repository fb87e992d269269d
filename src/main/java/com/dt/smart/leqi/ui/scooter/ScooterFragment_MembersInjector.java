/*
 * Fills a ScooterFragment's presenter field: injectMembers asks the provider for one
 * ScooterPresenter on each call and passes it to injectPresenter.
 */
package com.dt.smart.leqi.ui.scooter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScooterFragment_MembersInjector implements MembersInjector<ScooterFragment> {
  private final Provider<ScooterPresenter> presenterProvider;

  public ScooterFragment_MembersInjector(Provider<ScooterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScooterFragment> create(
      Provider<ScooterPresenter> presenterProvider) {
    return new ScooterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScooterFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ScooterFragment instance, ScooterPresenter presenter) {
    // This is a direct field write, so presenter must stay visible to this package.
    instance.presenter = presenter;
  }
}
