/*
 * Dagger factory for FeedBackDetailsPresenter. get() builds a new presenter with the no-argument
 * constructor and then sets its inherited mApi from the provider, so each call returns a separate,
 * fully injected instance. newInstance alone leaves mApi unset.
 */
package com.dt.smart.leqi.ui.my.feedback.details;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedBackDetailsPresenter_Factory implements Factory<FeedBackDetailsPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public FeedBackDetailsPresenter_Factory(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public FeedBackDetailsPresenter get() {
    FeedBackDetailsPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static FeedBackDetailsPresenter_Factory create(Provider<AppApiManager> mApiProvider) {
    return new FeedBackDetailsPresenter_Factory(mApiProvider);
  }

  public static FeedBackDetailsPresenter newInstance() {
    return new FeedBackDetailsPresenter();
  }
}
