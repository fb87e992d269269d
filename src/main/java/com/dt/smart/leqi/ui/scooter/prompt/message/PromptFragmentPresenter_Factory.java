/*
 * Creates PromptFragmentPresenter instances for Dagger. get() builds one with the no-argument
 * constructor and then sets its mApi field from the provider, so the API handle is ready before
 * any request method is called.
 */
package com.dt.smart.leqi.ui.scooter.prompt.message;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromptFragmentPresenter_Factory implements Factory<PromptFragmentPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public PromptFragmentPresenter_Factory(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public PromptFragmentPresenter get() {
    PromptFragmentPresenter instance = newInstance();
    // Each get() asks the provider again, so whether the API object is shared follows the
    // provider's own scope.
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static PromptFragmentPresenter_Factory create(Provider<AppApiManager> mApiProvider) {
    return new PromptFragmentPresenter_Factory(mApiProvider);
  }

  public static PromptFragmentPresenter newInstance() {
    return new PromptFragmentPresenter();
  }
}
