/*
 * Builds RankingPresenter instances with Dagger. get() creates a fresh presenter through the
 * no-argument constructor, then sets its mApi from the provider, so each call returns a new,
 * injected instance.
 */
package com.dt.smart.leqi.ui.record.ranking;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankingPresenter_Factory implements Factory<RankingPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public RankingPresenter_Factory(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public RankingPresenter get() {
    RankingPresenter instance = newInstance();
    // mApi is declared in BasePresenter, so it is set through that class's injector after
    // construction.
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static RankingPresenter_Factory create(Provider<AppApiManager> mApiProvider) {
    return new RankingPresenter_Factory(mApiProvider);
  }

  public static RankingPresenter newInstance() {
    return new RankingPresenter();
  }
}
