/*
 * Assigns a ForgetPwdPresenter to an activity's mPresenter field, taking the instance from a
 * Provider each time injectMembers runs.
 */
package com.dt.smart.leqi.ui.login.forget;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgetPwdActivity_MembersInjector implements MembersInjector<ForgetPwdActivity> {
  private final Provider<ForgetPwdPresenter> mPresenterProvider;

  public ForgetPwdActivity_MembersInjector(Provider<ForgetPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgetPwdActivity> create(
      Provider<ForgetPwdPresenter> mPresenterProvider) {
    return new ForgetPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPwdActivity instance) {
    // Asks the provider on every call, so injecting again replaces the field with whatever the
    // provider returns at that point.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  // Static, so the field can also be set directly without a provider.
  public static void injectMPresenter(ForgetPwdActivity instance, ForgetPwdPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
