/*
 * Builds NicknamePresenter instances: it creates one through the empty constructor, passes the
 * first provider's AppApiManager to BasePresenter_MembersInjector.injectMApi, then sets the
 * presenter's own mApi from the second provider. Both injections finish before get returns, so
 * callers never receive a presenter without its API manager.
 */
package com.dt.smart.leqi.ui.login.nickname;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NicknamePresenter_Factory implements Factory<NicknamePresenter> {
  private final Provider<AppApiManager> baseApiProvider;

  private final Provider<AppApiManager> mApiProvider;

  public NicknamePresenter_Factory(Provider<AppApiManager> baseApiProvider,
      Provider<AppApiManager> mApiProvider) {
    this.baseApiProvider = baseApiProvider;
    this.mApiProvider = mApiProvider;
  }

  @Override
  public NicknamePresenter get() {
    NicknamePresenter instance = newInstance();
    BasePresenter_MembersInjector.injectMApi(instance, baseApiProvider.get());
    NicknamePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static NicknamePresenter_Factory create(Provider<AppApiManager> baseApiProvider,
      Provider<AppApiManager> mApiProvider) {
    return new NicknamePresenter_Factory(baseApiProvider, mApiProvider);
  }

  /**
   * Creates a presenter with no injection; callers must fill its API fields themselves.
   */
  public static NicknamePresenter newInstance() {
    return new NicknamePresenter();
  }
}
