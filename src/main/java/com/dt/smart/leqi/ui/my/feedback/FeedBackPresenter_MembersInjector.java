/*
 * Injects an existing FeedBackPresenter by delegating to BasePresenter_MembersInjector, since its
 * only injected field is the inherited AppApiManager. Unlike FAQPresenter_MembersInjector, it has
 * no injectMApi of its own.
 */
package com.dt.smart.leqi.ui.my.feedback;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackPresenter_MembersInjector implements MembersInjector<FeedBackPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public FeedBackPresenter_MembersInjector(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<FeedBackPresenter> create(
      Provider<AppApiManager> mApiProvider) {
    return new FeedBackPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(FeedBackPresenter instance) {
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
