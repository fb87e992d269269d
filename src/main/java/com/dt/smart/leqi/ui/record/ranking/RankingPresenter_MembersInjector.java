/*
 * Injects the API manager into the field that RankingPresenter inherits from BasePresenter,
 * through BasePresenter_MembersInjector, taking a value from the provider on every injectMembers
 * call.
 */
package com.dt.smart.leqi.ui.record.ranking;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingPresenter_MembersInjector implements MembersInjector<RankingPresenter> {
  /**
   * The source of the AppApiManager; it is read only inside injectMembers, never at construction.
   */
  private final Provider<AppApiManager> mApiProvider;

  public RankingPresenter_MembersInjector(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<RankingPresenter> create(Provider<AppApiManager> mApiProvider) {
    return new RankingPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(RankingPresenter instance) {
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
