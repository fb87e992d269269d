/*
 * Sets HaveFeedBackActivity's mApi field from a Provider: injectMembers takes one AppApiManager
 * from the provider on each call and assigns it through injectMApi, which callers can also use
 * directly with an instance they already hold.
 */
package com.dt.smart.leqi.ui.my.feedback.have;

import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HaveFeedBackActivity_MembersInjector implements MembersInjector<HaveFeedBackActivity> {
  private final Provider<AppApiManager> mApiProvider;

  public HaveFeedBackActivity_MembersInjector(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<HaveFeedBackActivity> create(Provider<AppApiManager> mApiProvider) {
    return new HaveFeedBackActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(HaveFeedBackActivity instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(HaveFeedBackActivity instance, AppApiManager mApi) {
    instance.mApi = mApi;
  }
}
