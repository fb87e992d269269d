/*
 * Fills the AppApiManager fields of an already-built MyPresenter. Like the factory, injectMembers
 * sets the base class field before the subclass field, taking one value from each provider.
 */
package com.dt.smart.leqi.ui.my;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPresenter_MembersInjector implements MembersInjector<MyPresenter> {
  private final Provider<AppApiManager> baseApiProvider;

  private final Provider<AppApiManager> myApiProvider;

  public MyPresenter_MembersInjector(Provider<AppApiManager> baseApiProvider,
      Provider<AppApiManager> myApiProvider) {
    this.baseApiProvider = baseApiProvider;
    this.myApiProvider = myApiProvider;
  }

  public static MembersInjector<MyPresenter> create(Provider<AppApiManager> baseApiProvider,
      Provider<AppApiManager> myApiProvider) {
    return new MyPresenter_MembersInjector(baseApiProvider, myApiProvider);
  }

  @Override
  public void injectMembers(MyPresenter instance) {
    BasePresenter_MembersInjector.injectMApi(instance, baseApiProvider.get());
    injectMApi(instance, myApiProvider.get());
  }

  /**
   * Writes directly to the package-visible mApi field that medal_list and msg_hot use.
   */
  public static void injectMApi(MyPresenter instance, AppApiManager mApi) {
    instance.mApi = mApi;
  }
}
