/*
 * Dagger factory that builds InfoNicknamePresenter with its no-argument constructor and then
 * injects its AppApiManager fields.
 */
package com.dt.smart.leqi.ui.my.revise.Infonickname;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoNicknamePresenter_Factory implements Factory<InfoNicknamePresenter> {
  /**
   * Two providers of one type, because BasePresenter and InfoNicknamePresenter each declare an
   * injected mApi field, and each is set separately.
   */
  private final Provider<AppApiManager> basePresenterApiProvider;

  private final Provider<AppApiManager> presenterApiProvider;

  public InfoNicknamePresenter_Factory(Provider<AppApiManager> basePresenterApiProvider,
      Provider<AppApiManager> presenterApiProvider) {
    this.basePresenterApiProvider = basePresenterApiProvider;
    this.presenterApiProvider = presenterApiProvider;
  }

  @Override
  public InfoNicknamePresenter get() {
    InfoNicknamePresenter instance = newInstance();
    // The base-class field is filled before the subclass field, as in
    // InfoNicknamePresenter_MembersInjector; each get() returns a new presenter and pulls from
    // both providers.
    BasePresenter_MembersInjector.injectMApi(instance, basePresenterApiProvider.get());
    InfoNicknamePresenter_MembersInjector.injectMApi(instance, presenterApiProvider.get());
    return instance;
  }

  public static InfoNicknamePresenter_Factory create(
      Provider<AppApiManager> basePresenterApiProvider,
      Provider<AppApiManager> presenterApiProvider) {
    return new InfoNicknamePresenter_Factory(basePresenterApiProvider, presenterApiProvider);
  }

  /**
   * Constructs without injection, so callers must inject the fields themselves.
   */
  public static InfoNicknamePresenter newInstance() {
    return new InfoNicknamePresenter();
  }
}
