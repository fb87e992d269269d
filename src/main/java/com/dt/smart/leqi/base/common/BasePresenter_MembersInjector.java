/*
 * Member injector for BasePresenter. It holds a Provider of AppApiManager and, on injectMembers,
 * takes an instance from it and writes it into the public mApi field.
 */
package com.dt.smart.leqi.base.common;

import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector<VIEW extends BaseView> implements MembersInjector<BasePresenter<VIEW>> {
  private final Provider<AppApiManager> mApiProvider;

  public BasePresenter_MembersInjector(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static <VIEW extends BaseView> MembersInjector<BasePresenter<VIEW>> create(
      Provider<AppApiManager> mApiProvider) {
    return new BasePresenter_MembersInjector<VIEW>(mApiProvider);
  }

  @Override
  public void injectMembers(BasePresenter<VIEW> instance) {
    // Calls get() on each injection; whether that returns a shared instance depends on the scope
    // of the provider's binding.
    injectMApi(instance, mApiProvider.get());
  }

  public static <VIEW extends BaseView> void injectMApi(BasePresenter<VIEW> instance,
      AppApiManager mApi) {
    instance.mApi = mApi;
  }
}
