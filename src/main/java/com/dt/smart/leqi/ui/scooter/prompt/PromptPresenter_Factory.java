/*
 * Creates a PromptPresenter through the empty constructor and then sets its inherited mApi field
 * from the provider. get() does both steps, whereas newInstance() returns a presenter whose mApi
 * is still unset.
 */
package com.dt.smart.leqi.ui.scooter.prompt;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromptPresenter_Factory implements Factory<PromptPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public PromptPresenter_Factory(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public PromptPresenter get() {
    PromptPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static PromptPresenter_Factory create(Provider<AppApiManager> mApiProvider) {
    return new PromptPresenter_Factory(mApiProvider);
  }

  public static PromptPresenter newInstance() {
    return new PromptPresenter();
  }
}
