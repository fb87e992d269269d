/*
 * Builds LoginPresenter instances for Dagger. get() makes a new presenter and fills its API fields
 * from the two providers: first the base presenter's field through BasePresenter_MembersInjector,
 * then LoginPresenter.mApi through LoginPresenter_MembersInjector.
 */
package com.dt.smart.leqi.ui.login;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<AppApiManager> baseApiProvider;

  private final Provider<AppApiManager> apiProvider;

  public LoginPresenter_Factory(Provider<AppApiManager> baseApiProvider,
      Provider<AppApiManager> apiProvider) {
    this.baseApiProvider = baseApiProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each get() call makes a new presenter and asks both providers again, so no instance is
    // shared between calls.
    LoginPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectMApi(instance, baseApiProvider.get());
    LoginPresenter_MembersInjector.injectMApi(instance, apiProvider.get());
    return instance;
  }

  public static LoginPresenter_Factory create(Provider<AppApiManager> baseApiProvider,
      Provider<AppApiManager> apiProvider) {
    return new LoginPresenter_Factory(baseApiProvider, apiProvider);
  }

  public static LoginPresenter newInstance() {
    return new LoginPresenter();
  }
}
