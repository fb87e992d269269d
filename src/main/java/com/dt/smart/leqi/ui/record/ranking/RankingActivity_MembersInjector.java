/*
 * Sets the RankingPresenter field on a RankingActivity, taking a fresh value from the provider on
 * each injectMembers call.
 */
package com.dt.smart.leqi.ui.record.ranking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingActivity_MembersInjector implements MembersInjector<RankingActivity> {
  private final Provider<RankingPresenter> mPresenterProvider;

  public RankingActivity_MembersInjector(Provider<RankingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RankingActivity> create(
      Provider<RankingPresenter> mPresenterProvider) {
    return new RankingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RankingActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * A plain field assignment, which is why mPresenter cannot be private.
   */
  public static void injectMPresenter(RankingActivity instance, RankingPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
