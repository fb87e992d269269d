/*
 * Builds FAQPresenter instances for Dagger. It creates the object with the no-argument constructor
 * and then fills both API fields: the one declared on BasePresenter and the one FAQPresenter
 * declares itself.
 */
package com.dt.smart.leqi.ui.my.faq;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FAQPresenter_Factory implements Factory<FAQPresenter> {
  private final Provider<AppApiManager> mBaseApiProvider;

  private final Provider<AppApiManager> mApiProvider;

  public FAQPresenter_Factory(Provider<AppApiManager> mBaseApiProvider,
      Provider<AppApiManager> mApiProvider) {
    this.mBaseApiProvider = mBaseApiProvider;
    this.mApiProvider = mApiProvider;
  }

  @Override
  public FAQPresenter get() {
    FAQPresenter instance = newInstance();
    // The BasePresenter field is set first and the subclass field second, following Dagger's rule
    // that supertype members are injected before subtype members.
    BasePresenter_MembersInjector.injectMApi(instance, mBaseApiProvider.get());
    FAQPresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static FAQPresenter_Factory create(Provider<AppApiManager> mBaseApiProvider,
      Provider<AppApiManager> mApiProvider) {
    return new FAQPresenter_Factory(mBaseApiProvider, mApiProvider);
  }

  public static FAQPresenter newInstance() {
    return new FAQPresenter();
  }
}
