/*
 * Builds SysPromptFragmentPresenter instances for Dagger. The no-argument constructor runs first,
 * and then the API manager is written through the base presenter's field injector. The provider is
 * asked again on every get, so each new presenter receives whatever instance it returns at that
 * moment.
 */
package com.dt.smart.leqi.ui.scooter.prompt.sysprompt;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SysPromptFragmentPresenter_Factory implements Factory<SysPromptFragmentPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public SysPromptFragmentPresenter_Factory(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public SysPromptFragmentPresenter get() {
    // mApi is assigned only after construction, so no code that uses it may run in the
    // constructor.
    SysPromptFragmentPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static SysPromptFragmentPresenter_Factory create(Provider<AppApiManager> mApiProvider) {
    return new SysPromptFragmentPresenter_Factory(mApiProvider);
  }

  public static SysPromptFragmentPresenter newInstance() {
    return new SysPromptFragmentPresenter();
  }
}
