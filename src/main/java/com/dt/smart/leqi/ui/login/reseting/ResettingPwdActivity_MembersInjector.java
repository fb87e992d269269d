/*
 * Sets ResettingPwdActivity's mPresenter field from a provider of ResettingPwdPresenter, either
 * through injectMembers or through the static injectMPresenter.
 */
package com.dt.smart.leqi.ui.login.reseting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResettingPwdActivity_MembersInjector implements MembersInjector<ResettingPwdActivity> {
  private final Provider<ResettingPwdPresenter> mPresenterProvider;

  public ResettingPwdActivity_MembersInjector(Provider<ResettingPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResettingPwdActivity> create(
      Provider<ResettingPwdPresenter> mPresenterProvider) {
    return new ResettingPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ResettingPwdActivity instance) {
    // Fetches a presenter from the provider on each injection; whether it is new or shared depends
    // on that provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ResettingPwdActivity instance,
      ResettingPwdPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
