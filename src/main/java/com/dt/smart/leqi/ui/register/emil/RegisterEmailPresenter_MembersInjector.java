/*
 * Fills an already built RegisterEmailPresenter: first the mApi field declared in BasePresenter,
 * then the subclass's own mApi, each from a separate provider. The static injectMApi sets only the
 * subclass field, and RegisterEmailPresenter_Factory reuses it.
 */
package com.dt.smart.leqi.ui.register.emil;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterEmailPresenter_MembersInjector implements MembersInjector<RegisterEmailPresenter> {
  private final Provider<AppApiManager> baseApiProvider;

  private final Provider<AppApiManager> apiProvider;

  public RegisterEmailPresenter_MembersInjector(Provider<AppApiManager> baseApiProvider,
      Provider<AppApiManager> apiProvider) {
    this.baseApiProvider = baseApiProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<RegisterEmailPresenter> create(
      Provider<AppApiManager> baseApiProvider, Provider<AppApiManager> apiProvider) {
    return new RegisterEmailPresenter_MembersInjector(baseApiProvider, apiProvider);
  }

  @Override
  public void injectMembers(RegisterEmailPresenter instance) {
    BasePresenter_MembersInjector.injectMApi(instance, baseApiProvider.get());
    injectMApi(instance, apiProvider.get());
  }

  public static void injectMApi(RegisterEmailPresenter instance, AppApiManager mApi) {
    instance.mApi = mApi;
  }
}
