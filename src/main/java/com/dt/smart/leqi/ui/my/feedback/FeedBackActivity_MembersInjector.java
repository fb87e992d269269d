/*
 * Sets FeedBackActivity's presenter field from a provider. injectMembers asks the provider for a
 * value on every call, while injectMPresenter assigns a given presenter directly.
 */
package com.dt.smart.leqi.ui.my.feedback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
  private final Provider<FeedBackPresenter> mPresenterProvider;

  public FeedBackActivity_MembersInjector(Provider<FeedBackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedBackActivity> create(
      Provider<FeedBackPresenter> mPresenterProvider) {
    return new FeedBackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The field has package access, which lets this class assign it directly.
   */
  public static void injectMPresenter(FeedBackActivity instance, FeedBackPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
