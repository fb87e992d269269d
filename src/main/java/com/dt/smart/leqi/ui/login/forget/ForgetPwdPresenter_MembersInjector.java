/*
 * Sets the inherited mApi field on an already-built ForgetPwdPresenter, using
 * BasePresenter_MembersInjector in the same way the factory does.
 */
package com.dt.smart.leqi.ui.login.forget;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgetPwdPresenter_MembersInjector implements MembersInjector<ForgetPwdPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public ForgetPwdPresenter_MembersInjector(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<ForgetPwdPresenter> create(
      Provider<AppApiManager> mApiProvider) {
    return new ForgetPwdPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(ForgetPwdPresenter instance) {
    // Takes a value from the provider on every call, so injecting again overwrites mApi.
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
