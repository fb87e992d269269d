/*
 * Assigns the activity's presenter field from a provider. injectMembers takes a value from the
 * provider on each call and writes it directly, so the field must stay non-private.
 */
package com.dt.smart.leqi.ui.scooter.about;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutScooterActivity_MembersInjector implements MembersInjector<AboutScooterActivity> {
  private final Provider<AboutScooterPresenter> mPresenterProvider;

  public AboutScooterActivity_MembersInjector(Provider<AboutScooterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AboutScooterActivity> create(
      Provider<AboutScooterPresenter> mPresenterProvider) {
    return new AboutScooterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AboutScooterActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Lets a caller that already holds a presenter assign it without a provider.
   */
  public static void injectMPresenter(AboutScooterActivity instance,
      AboutScooterPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
