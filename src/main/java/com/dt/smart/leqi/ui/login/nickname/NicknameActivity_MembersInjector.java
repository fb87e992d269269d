/*
 * Fills the activity's package-visible mPresenter field with a NicknamePresenter taken from a
 * provider. This must run before createPresenter is called, since that method only returns the
 * field.
 */
package com.dt.smart.leqi.ui.login.nickname;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NicknameActivity_MembersInjector implements MembersInjector<NicknameActivity> {
  private final Provider<NicknamePresenter> mPresenterProvider;

  public NicknameActivity_MembersInjector(Provider<NicknamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NicknameActivity> create(
      Provider<NicknamePresenter> mPresenterProvider) {
    return new NicknameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NicknameActivity instance) {
    // Asks the provider on each injection, so the binding's scope decides whether instances are
    // shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(NicknameActivity instance, NicknamePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
