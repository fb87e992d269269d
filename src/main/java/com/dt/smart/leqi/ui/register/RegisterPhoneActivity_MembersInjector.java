/*
 * Fills the two @Inject fields of RegisterPhoneActivity from their providers. injectMembers asks
 * each provider for a value at call time and assigns mPresenter, then localFileUtils. The static
 * inject methods perform the same assignment with a value already in hand. The activity returns
 * mPresenter from createPresenter, so this must run before that call.
 */
package com.dt.smart.leqi.ui.register;

import com.dt.smart.leqi.base.common.utils.LocalFileUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPhoneActivity_MembersInjector implements MembersInjector<RegisterPhoneActivity> {
  private final Provider<RegisterPhonePresenter> mPresenterProvider;

  private final Provider<LocalFileUtils> localFileUtilsProvider;

  public RegisterPhoneActivity_MembersInjector(Provider<RegisterPhonePresenter> mPresenterProvider,
      Provider<LocalFileUtils> localFileUtilsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.localFileUtilsProvider = localFileUtilsProvider;
  }

  public static MembersInjector<RegisterPhoneActivity> create(
      Provider<RegisterPhonePresenter> mPresenterProvider,
      Provider<LocalFileUtils> localFileUtilsProvider) {
    return new RegisterPhoneActivity_MembersInjector(mPresenterProvider, localFileUtilsProvider);
  }

  @Override
  public void injectMembers(RegisterPhoneActivity instance) {
    // The providers are read on every injection, so a provider that returns new instances gives
    // each activity its own presenter.
    injectMPresenter(instance, mPresenterProvider.get());
    injectLocalFileUtils(instance, localFileUtilsProvider.get());
  }

  public static void injectMPresenter(RegisterPhoneActivity instance,
      RegisterPhonePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectLocalFileUtils(RegisterPhoneActivity instance,
      LocalFileUtils localFileUtils) {
    instance.localFileUtils = localFileUtils;
  }
}
