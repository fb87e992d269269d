/*
 * Creates RegisterPhonePresenter for injection. get builds a new instance with the no-argument
 * constructor and then sets the API manager twice: first through BasePresenter's injector, then
 * into the presenter's own mApi field. The two providers are read separately, so which
 * AppApiManager each field receives depends on what each provider returns.
 */
package com.dt.smart.leqi.ui.register;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPhonePresenter_Factory implements Factory<RegisterPhonePresenter> {
  private final Provider<AppApiManager> baseApiProvider;

  private final Provider<AppApiManager> presenterApiProvider;

  public RegisterPhonePresenter_Factory(Provider<AppApiManager> baseApiProvider,
      Provider<AppApiManager> presenterApiProvider) {
    this.baseApiProvider = baseApiProvider;
    this.presenterApiProvider = presenterApiProvider;
  }

  @Override
  public RegisterPhonePresenter get() {
    RegisterPhonePresenter instance = newInstance();
    // The base-class field is set first, then the subclass field. Both are set before the instance
    // is returned, because each request reads mApi.
    BasePresenter_MembersInjector.injectMApi(instance, baseApiProvider.get());
    RegisterPhonePresenter_MembersInjector.injectMApi(instance, presenterApiProvider.get());
    return instance;
  }

  public static RegisterPhonePresenter_Factory create(
      Provider<AppApiManager> baseApiProvider,
      Provider<AppApiManager> presenterApiProvider) {
    return new RegisterPhonePresenter_Factory(baseApiProvider, presenterApiProvider);
  }

  public static RegisterPhonePresenter newInstance() {
    return new RegisterPhonePresenter();
  }
}
