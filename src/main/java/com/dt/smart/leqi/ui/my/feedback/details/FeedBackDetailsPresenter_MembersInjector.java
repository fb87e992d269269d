/*
 * Dagger members injector for an existing FeedBackDetailsPresenter. injectMembers takes an
 * AppApiManager from the provider on each call and passes it to
 * BasePresenter_MembersInjector.injectMApi, the same step FeedBackDetailsPresenter_Factory runs
 * after it constructs a presenter.
 */
package com.dt.smart.leqi.ui.my.feedback.details;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedBackDetailsPresenter_MembersInjector implements MembersInjector<FeedBackDetailsPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public FeedBackDetailsPresenter_MembersInjector(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<FeedBackDetailsPresenter> create(
      Provider<AppApiManager> mApiProvider) {
    return new FeedBackDetailsPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(FeedBackDetailsPresenter instance) {
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
