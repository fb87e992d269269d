/*
 * Fills HelpActivity's package-private mPresenter field with a presenter taken from the provider.
 * injectMembers does this for a live instance, and the static injectMPresenter can be called
 * directly with any presenter.
 */
package com.dt.smart.leqi.ui.scooter.help;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<HelpPresenter> mPresenterProvider;

  public HelpActivity_MembersInjector(Provider<HelpPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HelpActivity> create(Provider<HelpPresenter> mPresenterProvider) {
    return new HelpActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(HelpActivity instance, HelpPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
