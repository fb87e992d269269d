/*
 * Dagger member injector that fills AboutActivity's @Inject field mPresenter with an
 * AboutPresenter taken from the provider each time injectMembers runs.
 */
package com.dt.smart.leqi.ui.my.about;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AboutPresenter> mPresenterProvider;

  public AboutActivity_MembersInjector(Provider<AboutPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<AboutPresenter> mPresenterProvider) {
    return new AboutActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which is why mPresenter is not private.
   */
  public static void injectMPresenter(AboutActivity instance, AboutPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
