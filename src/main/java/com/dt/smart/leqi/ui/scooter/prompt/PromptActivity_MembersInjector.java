/*
 * Assigns a PromptPresenter from the provider to PromptActivity's package-private mPresenter
 * field, either through injectMembers or through the static injectMPresenter. This must happen
 * before createPresenter and setListener read the field.
 */
package com.dt.smart.leqi.ui.scooter.prompt;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromptActivity_MembersInjector implements MembersInjector<PromptActivity> {
  private final Provider<PromptPresenter> mPresenterProvider;

  public PromptActivity_MembersInjector(Provider<PromptPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PromptActivity> create(
      Provider<PromptPresenter> mPresenterProvider) {
    return new PromptActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PromptActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PromptActivity instance, PromptPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
