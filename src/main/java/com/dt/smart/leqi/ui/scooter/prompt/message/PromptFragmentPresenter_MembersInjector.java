/*
 * Fills mApi on an existing PromptFragmentPresenter by taking a value from the stored provider and
 * passing it to BasePresenter_MembersInjector.
 */
package com.dt.smart.leqi.ui.scooter.prompt.message;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromptFragmentPresenter_MembersInjector implements MembersInjector<PromptFragmentPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public PromptFragmentPresenter_MembersInjector(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<PromptFragmentPresenter> create(
      Provider<AppApiManager> mApiProvider) {
    return new PromptFragmentPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(PromptFragmentPresenter instance) {
    // The provider is looked up again on every injection call, not cached in this object.
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
