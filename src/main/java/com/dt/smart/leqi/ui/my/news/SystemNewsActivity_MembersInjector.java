/*
 * Injects the SystemNewsPresenter into a SystemNewsActivity. injectMembers takes one presenter
 * from the provider and writes it straight into the activity's mPresenter field through the static
 * helper.
 */
package com.dt.smart.leqi.ui.my.news;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemNewsActivity_MembersInjector
    implements MembersInjector<SystemNewsActivity> {
  private final Provider<SystemNewsPresenter> mPresenterProvider;

  public SystemNewsActivity_MembersInjector(Provider<SystemNewsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SystemNewsActivity> create(
      Provider<SystemNewsPresenter> mPresenterProvider) {
    return new SystemNewsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SystemNewsActivity instance) {
    // A fresh mPresenterProvider.get() call is made for each activity injected; whether it returns
    // a shared instance depends on how the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Direct assignment works because mPresenter is package-private, so this class has to stay in
   * the activity's package.
   */
  public static void injectMPresenter(SystemNewsActivity instance, SystemNewsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
