/*
 * Builds a HelpPresenter with the empty constructor and then sets its inherited mApi field from
 * the provider. get() does both steps, while newInstance() alone leaves mApi unset, and
 * doc_help_list needs that field before it can send a request.
 */
package com.dt.smart.leqi.ui.scooter.help;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpPresenter_Factory implements Factory<HelpPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public HelpPresenter_Factory(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public HelpPresenter get() {
    HelpPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static HelpPresenter_Factory create(Provider<AppApiManager> mApiProvider) {
    return new HelpPresenter_Factory(mApiProvider);
  }

  public static HelpPresenter newInstance() {
    return new HelpPresenter();
  }
}
