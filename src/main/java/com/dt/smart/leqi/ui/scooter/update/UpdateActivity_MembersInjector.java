/*
 * Fills UpdateActivity.mPresenter from a provider of UpdatePresenter. injectMembers takes a value
 * from the provider on every call, while the static injectMPresenter assigns a given presenter
 * directly. The field must be set before createPresenter returns it.
 */
package com.dt.smart.leqi.ui.scooter.update;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateActivity_MembersInjector implements MembersInjector<UpdateActivity> {
  private final Provider<UpdatePresenter> mPresenterProvider;

  public UpdateActivity_MembersInjector(Provider<UpdatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateActivity> create(
      Provider<UpdatePresenter> mPresenterProvider) {
    return new UpdateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(UpdateActivity instance, UpdatePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
