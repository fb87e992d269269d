/*
 * Fills the API-manager fields of an existing NicknamePresenter. injectMembers hands the first
 * provider's value to BasePresenter_MembersInjector.injectMApi and then stores the second
 * provider's value in the presenter's own package-visible mApi. The static injectMApi is shared
 * with NicknamePresenter_Factory, which calls it after constructing an instance.
 */
package com.dt.smart.leqi.ui.login.nickname;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NicknamePresenter_MembersInjector implements MembersInjector<NicknamePresenter> {
  private final Provider<AppApiManager> baseApiProvider;

  private final Provider<AppApiManager> mApiProvider;

  public NicknamePresenter_MembersInjector(Provider<AppApiManager> baseApiProvider,
      Provider<AppApiManager> mApiProvider) {
    this.baseApiProvider = baseApiProvider;
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<NicknamePresenter> create(
      Provider<AppApiManager> baseApiProvider, Provider<AppApiManager> mApiProvider) {
    return new NicknamePresenter_MembersInjector(baseApiProvider, mApiProvider);
  }

  @Override
  public void injectMembers(NicknamePresenter instance) {
    BasePresenter_MembersInjector.injectMApi(instance, baseApiProvider.get());
    // Each get() call may return a new or a shared AppApiManager, depending on how that provider
    // is bound.
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(NicknamePresenter instance, AppApiManager mApi) {
    instance.mApi = mApi;
  }
}
