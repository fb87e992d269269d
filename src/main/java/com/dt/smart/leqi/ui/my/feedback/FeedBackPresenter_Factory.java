/*
 * Creates FeedBackPresenter with its no-argument constructor and then sets the single
 * AppApiManager field it inherits from BasePresenter. FeedBackPresenter declares no injected field
 * of its own, so one provider is enough.
 */
package com.dt.smart.leqi.ui.my.feedback;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackPresenter_Factory implements Factory<FeedBackPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public FeedBackPresenter_Factory(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public FeedBackPresenter get() {
    FeedBackPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static FeedBackPresenter_Factory create(Provider<AppApiManager> mApiProvider) {
    return new FeedBackPresenter_Factory(mApiProvider);
  }

  public static FeedBackPresenter newInstance() {
    return new FeedBackPresenter();
  }
}
