/*
 * Fills an existing MyMedalListPresenter's inherited API dependency. injectMembers reads one
 * AppApiManager from the provider and hands it to the shared BasePresenter injector, so this class
 * holds no other state.
 */
package com.dt.smart.leqi.ui.my.medal;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMedalListPresenter_MembersInjector
    implements MembersInjector<MyMedalListPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public MyMedalListPresenter_MembersInjector(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MyMedalListPresenter> create(
      Provider<AppApiManager> mApiProvider) {
    return new MyMedalListPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(MyMedalListPresenter instance) {
    // The only member to inject here is mApi, which is declared in BasePresenter, so the work goes
    // to the base class's injector.
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
