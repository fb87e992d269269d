/*
 * Builds a RegisterEmailPresenter and fills its mApi fields. The base class's field and the
 * subclass's field each come from their own provider, and the base one is set first. newInstance
 * only calls the constructor and injects nothing.
 */
package com.dt.smart.leqi.ui.register.emil;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterEmailPresenter_Factory implements Factory<RegisterEmailPresenter> {
  private final Provider<AppApiManager> baseApiProvider;

  private final Provider<AppApiManager> apiProvider;

  public RegisterEmailPresenter_Factory(Provider<AppApiManager> baseApiProvider,
      Provider<AppApiManager> apiProvider) {
    this.baseApiProvider = baseApiProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public RegisterEmailPresenter get() {
    RegisterEmailPresenter instance = newInstance();
    // The base class field is set before the subclass field, which keeps the same order as
    // RegisterEmailPresenter_MembersInjector.injectMembers.
    BasePresenter_MembersInjector.injectMApi(instance, baseApiProvider.get());
    RegisterEmailPresenter_MembersInjector.injectMApi(instance, apiProvider.get());
    return instance;
  }

  public static RegisterEmailPresenter_Factory create(Provider<AppApiManager> baseApiProvider,
      Provider<AppApiManager> apiProvider) {
    return new RegisterEmailPresenter_Factory(baseApiProvider, apiProvider);
  }

  public static RegisterEmailPresenter newInstance() {
    return new RegisterEmailPresenter();
  }
}
