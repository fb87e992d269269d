/*
 * Dagger member injector for an existing InfoNicknamePresenter: injectMembers fills the inherited
 * mApi through BasePresenter_MembersInjector and then the presenter's own mApi, each from its own
 * provider.
 */
package com.dt.smart.leqi.ui.my.revise.Infonickname;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoNicknamePresenter_MembersInjector implements MembersInjector<InfoNicknamePresenter> {
  private final Provider<AppApiManager> basePresenterApiProvider;

  private final Provider<AppApiManager> presenterApiProvider;

  public InfoNicknamePresenter_MembersInjector(Provider<AppApiManager> basePresenterApiProvider,
      Provider<AppApiManager> presenterApiProvider) {
    this.basePresenterApiProvider = basePresenterApiProvider;
    this.presenterApiProvider = presenterApiProvider;
  }

  public static MembersInjector<InfoNicknamePresenter> create(
      Provider<AppApiManager> basePresenterApiProvider,
      Provider<AppApiManager> presenterApiProvider) {
    return new InfoNicknamePresenter_MembersInjector(basePresenterApiProvider, presenterApiProvider);
  }

  @Override
  public void injectMembers(InfoNicknamePresenter instance) {
    BasePresenter_MembersInjector.injectMApi(instance, basePresenterApiProvider.get());
    // InfoNicknamePresenter_Factory calls this same method, so both construction paths set the
    // fields in the same order.
    injectMApi(instance, presenterApiProvider.get());
  }

  /**
   * Assigns the field directly, so mApi must stay non-private for this code to compile.
   */
  public static void injectMApi(InfoNicknamePresenter instance, AppApiManager mApi) {
    instance.mApi = mApi;
  }
}
