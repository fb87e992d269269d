/*
 * Sets PromptFragment's mPresenter field from a provider whenever the fragment is injected.
 */
package com.dt.smart.leqi.ui.scooter.prompt.message;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromptFragment_MembersInjector implements MembersInjector<PromptFragment> {
  private final Provider<PromptFragmentPresenter> mPresenterProvider;

  public PromptFragment_MembersInjector(Provider<PromptFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PromptFragment> create(
      Provider<PromptFragmentPresenter> mPresenterProvider) {
    return new PromptFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PromptFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  // Writes the field directly, so mPresenter in PromptFragment must stay visible within this
  // package and cannot be private.
  public static void injectMPresenter(PromptFragment instance,
      PromptFragmentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
