/*
 * Fills the injectable field of an already built SysPromptFragmentPresenter with the API manager.
 * The manager is taken from the provider on each call and stored through the base presenter's
 * injector. This is the same step the factory performs right after construction.
 */
package com.dt.smart.leqi.ui.scooter.prompt.sysprompt;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SysPromptFragmentPresenter_MembersInjector implements MembersInjector<SysPromptFragmentPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public SysPromptFragmentPresenter_MembersInjector(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<SysPromptFragmentPresenter> create(
      Provider<AppApiManager> mApiProvider) {
    return new SysPromptFragmentPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(SysPromptFragmentPresenter instance) {
    // Only the inherited mApi field is injected, because the presenter declares no injectable
    // fields of its own.
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
