/*
 * Fills the injectable fields of a LoginPresenter that already exists. injectMembers sets the base
 * presenter's API field first and then LoginPresenter.mApi, each from its own provider.
 * LoginPresenter_Factory also uses the static injectMApi.
 */
package com.dt.smart.leqi.ui.login;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<AppApiManager> baseApiProvider;

  private final Provider<AppApiManager> apiProvider;

  public LoginPresenter_MembersInjector(Provider<AppApiManager> baseApiProvider,
      Provider<AppApiManager> apiProvider) {
    this.baseApiProvider = baseApiProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<LoginPresenter> create(Provider<AppApiManager> baseApiProvider,
      Provider<AppApiManager> apiProvider) {
    return new LoginPresenter_MembersInjector(baseApiProvider, apiProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    BasePresenter_MembersInjector.injectMApi(instance, baseApiProvider.get());
    injectMApi(instance, apiProvider.get());
  }

  // Writes the field directly, which is why LoginPresenter.mApi must not be private.
  public static void injectMApi(LoginPresenter instance, AppApiManager mApi) {
    instance.mApi = mApi;
  }
}
