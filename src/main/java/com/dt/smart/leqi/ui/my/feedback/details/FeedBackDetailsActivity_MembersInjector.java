/*
 * Dagger members injector that puts a FeedBackDetailsPresenter from its provider into an
 * activity's mPresenter field. injectMembers takes a value from the provider on each call and
 * delegates to the static injectMPresenter, which can also be called on its own with a presenter
 * already in hand.
 */
package com.dt.smart.leqi.ui.my.feedback.details;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedBackDetailsActivity_MembersInjector implements MembersInjector<FeedBackDetailsActivity> {
  private final Provider<FeedBackDetailsPresenter> mPresenterProvider;

  public FeedBackDetailsActivity_MembersInjector(Provider<FeedBackDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedBackDetailsActivity> create(
      Provider<FeedBackDetailsPresenter> mPresenterProvider) {
    return new FeedBackDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedBackDetailsActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FeedBackDetailsActivity instance,
      FeedBackDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
