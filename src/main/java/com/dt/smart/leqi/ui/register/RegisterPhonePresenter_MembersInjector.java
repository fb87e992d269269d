/*
 * Sets the AppApiManager fields on an existing RegisterPhonePresenter. injectMembers fills
 * BasePresenter's field from one provider and then the presenter's own mApi from the other. The
 * static injectMApi assigns only the subclass field, and the factory calls it for the same
 * purpose.
 */
package com.dt.smart.leqi.ui.register;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPhonePresenter_MembersInjector implements MembersInjector<RegisterPhonePresenter> {
  private final Provider<AppApiManager> baseApiProvider;

  private final Provider<AppApiManager> presenterApiProvider;

  public RegisterPhonePresenter_MembersInjector(Provider<AppApiManager> baseApiProvider,
      Provider<AppApiManager> presenterApiProvider) {
    this.baseApiProvider = baseApiProvider;
    this.presenterApiProvider = presenterApiProvider;
  }

  public static MembersInjector<RegisterPhonePresenter> create(
      Provider<AppApiManager> baseApiProvider,
      Provider<AppApiManager> presenterApiProvider) {
    return new RegisterPhonePresenter_MembersInjector(baseApiProvider, presenterApiProvider);
  }

  @Override
  public void injectMembers(RegisterPhonePresenter instance) {
    BasePresenter_MembersInjector.injectMApi(instance, baseApiProvider.get());
    injectMApi(instance, presenterApiProvider.get());
  }

  public static void injectMApi(RegisterPhonePresenter instance, AppApiManager mApi) {
    instance.mApi = mApi;
  }
}
