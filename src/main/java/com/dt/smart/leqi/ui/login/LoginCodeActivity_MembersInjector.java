/*
 * Injects a LoginPresenter into LoginCodeActivity. injectMembers takes a value from the provider
 * and passes it to injectPresenter, which assigns the package-private presenter field directly, so
 * that field cannot be made private.
 */
package com.dt.smart.leqi.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginCodeActivity_MembersInjector implements MembersInjector<LoginCodeActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginCodeActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginCodeActivity> create(Provider<LoginPresenter> presenterProvider) {
    return new LoginCodeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginCodeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoginCodeActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
