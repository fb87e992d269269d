/*
 * Sets the activity's two injected fields, mPresenter and localFileUtils, from Providers.
 * injectMembers sets the presenter first and then LocalFileUtils, calling get() on each provider
 * once per injection. The static inject methods assign a single field and can be called on their
 * own. Both fields are package-visible, which is what lets this class write them directly.
 */
package com.dt.smart.leqi.ui.register.emil;

import com.dt.smart.leqi.base.common.utils.LocalFileUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterEmailActivity_MembersInjector implements MembersInjector<RegisterEmailActivity> {
  private final Provider<RegisterEmailPresenter> mPresenterProvider;

  private final Provider<LocalFileUtils> localFileUtilsProvider;

  public RegisterEmailActivity_MembersInjector(
      Provider<RegisterEmailPresenter> mPresenterProvider,
      Provider<LocalFileUtils> localFileUtilsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.localFileUtilsProvider = localFileUtilsProvider;
  }

  public static MembersInjector<RegisterEmailActivity> create(
      Provider<RegisterEmailPresenter> mPresenterProvider,
      Provider<LocalFileUtils> localFileUtilsProvider) {
    return new RegisterEmailActivity_MembersInjector(mPresenterProvider, localFileUtilsProvider);
  }

  @Override
  public void injectMembers(RegisterEmailActivity instance) {
    // This must run before createPresenter is called, since that method only returns the field set
    // here.
    injectMPresenter(instance, mPresenterProvider.get());
    injectLocalFileUtils(instance, localFileUtilsProvider.get());
  }

  public static void injectMPresenter(RegisterEmailActivity instance,
      RegisterEmailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectLocalFileUtils(RegisterEmailActivity instance,
      LocalFileUtils localFileUtils) {
    instance.localFileUtils = localFileUtils;
  }
}
