/*
 * Sets the fragment's mPresenter field from a provider, taking one instance per injectMembers
 * call. The static injectMPresenter assigns the field directly from another class, so mPresenter
 * cannot be private. The field must be filled before createPresenter returns it to the base
 * fragment.
 */
package com.dt.smart.leqi.ui.scooter.prompt.sysprompt;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SysSysPromptFragment_MembersInjector implements MembersInjector<SysSysPromptFragment> {
  private final Provider<SysPromptFragmentPresenter> mPresenterProvider;

  public SysSysPromptFragment_MembersInjector(
      Provider<SysPromptFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SysSysPromptFragment> create(
      Provider<SysPromptFragmentPresenter> mPresenterProvider) {
    return new SysSysPromptFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SysSysPromptFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SysSysPromptFragment instance,
      SysPromptFragmentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
