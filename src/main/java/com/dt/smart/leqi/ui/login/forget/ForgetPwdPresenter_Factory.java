/*
 * Builds ForgetPwdPresenter instances for Dagger. Each get() calls the no-argument constructor,
 * then sets the inherited mApi field from a Provider of AppApiManager.
 */
package com.dt.smart.leqi.ui.login.forget;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgetPwdPresenter_Factory implements Factory<ForgetPwdPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public ForgetPwdPresenter_Factory(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public ForgetPwdPresenter get() {
    ForgetPwdPresenter instance = newInstance();
    // mApi is a field, not a constructor argument, so it must be set after construction;
    // newInstance on its own leaves it unset.
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static ForgetPwdPresenter_Factory create(Provider<AppApiManager> mApiProvider) {
    return new ForgetPwdPresenter_Factory(mApiProvider);
  }

  public static ForgetPwdPresenter newInstance() {
    return new ForgetPwdPresenter();
  }
}
