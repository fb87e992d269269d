/*
 * Creates a MyPresenter and fills its AppApiManager fields. get() injects the base class field
 * first, then MyPresenter's own mApi, each from its own provider. Both providers are of the same
 * type, so the two fields may end up holding different instances, depending on what the providers
 * return.
 */
package com.dt.smart.leqi.ui.my;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final Provider<AppApiManager> baseApiProvider;

  private final Provider<AppApiManager> myApiProvider;

  public MyPresenter_Factory(Provider<AppApiManager> baseApiProvider,
      Provider<AppApiManager> myApiProvider) {
    this.baseApiProvider = baseApiProvider;
    this.myApiProvider = myApiProvider;
  }

  @Override
  public MyPresenter get() {
    MyPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectMApi(instance, baseApiProvider.get());
    MyPresenter_MembersInjector.injectMApi(instance, myApiProvider.get());
    return instance;
  }

  public static MyPresenter_Factory create(Provider<AppApiManager> baseApiProvider,
      Provider<AppApiManager> myApiProvider) {
    return new MyPresenter_Factory(baseApiProvider, myApiProvider);
  }

  /**
   * Builds a bare presenter with no fields set; only get() performs the injection.
   */
  public static MyPresenter newInstance() {
    return new MyPresenter();
  }
}
