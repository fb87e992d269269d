/*
 * Builds MyMedalListPresenter instances for Dagger. get constructs the presenter through the
 * no-argument constructor, then passes an AppApiManager from the provider to
 * BasePresenter_MembersInjector.injectMApi before returning it.
 */
package com.dt.smart.leqi.ui.my.medal;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMedalListPresenter_Factory implements Factory<MyMedalListPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public MyMedalListPresenter_Factory(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public MyMedalListPresenter get() {
    MyMedalListPresenter instance = newInstance();
    // The constructor takes no arguments, so the API manager can only be supplied after
    // construction. mApiProvider.get() is called again for every presenter built.
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static MyMedalListPresenter_Factory create(Provider<AppApiManager> mApiProvider) {
    return new MyMedalListPresenter_Factory(mApiProvider);
  }

  /**
   * Plain construction with no injection; callers that need mApi must inject it afterwards, as get
   * does.
   */
  public static MyMedalListPresenter newInstance() {
    return new MyMedalListPresenter();
  }
}
