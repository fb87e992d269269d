/*
 * Injects both AppApiManager fields into an existing FAQPresenter. The inherited field goes
 * through BasePresenter_MembersInjector, and the field FAQPresenter declares itself goes through
 * injectMApi.
 */
package com.dt.smart.leqi.ui.my.faq;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FAQPresenter_MembersInjector implements MembersInjector<FAQPresenter> {
  private final Provider<AppApiManager> mBaseApiProvider;

  private final Provider<AppApiManager> mApiProvider;

  public FAQPresenter_MembersInjector(Provider<AppApiManager> mBaseApiProvider,
      Provider<AppApiManager> mApiProvider) {
    this.mBaseApiProvider = mBaseApiProvider;
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<FAQPresenter> create(Provider<AppApiManager> mBaseApiProvider,
      Provider<AppApiManager> mApiProvider) {
      return new FAQPresenter_MembersInjector(mBaseApiProvider, mApiProvider);
  }

  @Override
  public void injectMembers(FAQPresenter instance) {
    // The base-class field is set first and the subclass field second, the same order
    // FAQPresenter_Factory uses.
    BasePresenter_MembersInjector.injectMApi(instance, mBaseApiProvider.get());
    injectMApi(instance, mApiProvider.get());
  }

  /**
   * Writes only the field declared on FAQPresenter, which hides the BasePresenter field of the
   * same name inside FAQPresenter's own code.
   */
  public static void injectMApi(FAQPresenter instance, AppApiManager mApi) {
    instance.mApi = mApi;
  }
}
