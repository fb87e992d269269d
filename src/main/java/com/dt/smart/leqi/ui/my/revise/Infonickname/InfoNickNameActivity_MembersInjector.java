/*
 * Dagger member injector that fills the activity's mPresenter field from a provider. injectMembers
 * pulls a value from the provider on each call, while injectMPresenter lets generated components
 * assign an already-built presenter.
 */
package com.dt.smart.leqi.ui.my.revise.Infonickname;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoNickNameActivity_MembersInjector implements MembersInjector<InfoNickNameActivity> {
  private final Provider<InfoNicknamePresenter> mPresenterProvider;

  public InfoNickNameActivity_MembersInjector(Provider<InfoNicknamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InfoNickNameActivity> create(
      Provider<InfoNicknamePresenter> mPresenterProvider) {
    return new InfoNickNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InfoNickNameActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(InfoNickNameActivity instance,
      InfoNicknamePresenter mPresenter) {
    // Writes the field directly, so mPresenter cannot be private.
    instance.mPresenter = mPresenter;
  }
}
