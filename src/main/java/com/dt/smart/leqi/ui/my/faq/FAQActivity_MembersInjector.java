/*
 * Sets FAQActivity's presenter field from a provider. injectMembers asks the provider for a value
 * on each call, while the static injectMPresenter assigns a presenter the caller already holds.
 */
package com.dt.smart.leqi.ui.my.faq;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FAQActivity_MembersInjector implements MembersInjector<FAQActivity> {
  private final Provider<FAQPresenter> mPresenterProvider;

  public FAQActivity_MembersInjector(Provider<FAQPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FAQActivity> create(Provider<FAQPresenter> mPresenterProvider) {
    return new FAQActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FAQActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FAQActivity instance, FAQPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
