/*
 * Sets NearUnlockConfActivity's presenter for Dagger: injectMembers takes one presenter from the
 * provider and passes it to the static injectPresenter, which writes the package-private field
 * directly. That direct field access is why this class lives in the activity's package.
 */
package com.dt.smart.leqi.ui.scooter.configuration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearUnlockConfActivity_MembersInjector implements MembersInjector<NearUnlockConfActivity> {
  private final Provider<NearUnlockConfPresenter> presenterProvider;

  public NearUnlockConfActivity_MembersInjector(Provider<NearUnlockConfPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NearUnlockConfActivity> create(Provider<NearUnlockConfPresenter> presenterProvider) {
    return new NearUnlockConfActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NearUnlockConfActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NearUnlockConfActivity instance, NearUnlockConfPresenter presenter) {
    instance.presenter = presenter;
  }
}
