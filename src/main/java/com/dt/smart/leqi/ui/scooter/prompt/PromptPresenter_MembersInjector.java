/*
 * Sets the inherited mApi field on an already built PromptPresenter by delegating to
 * BasePresenter_MembersInjector. The provider's get() is called once per injectMembers call.
 */
package com.dt.smart.leqi.ui.scooter.prompt;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromptPresenter_MembersInjector implements MembersInjector<PromptPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public PromptPresenter_MembersInjector(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<PromptPresenter> create(Provider<AppApiManager> mApiProvider) {
    return new PromptPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(PromptPresenter instance) {
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
