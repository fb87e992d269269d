/*
 * Fills the injected fields of an already constructed ScooterPresenter. It runs the same three
 * steps in the same order as the factory's get(): first the base class's AppApiManager, then
 * ScooterPresenter's own AppApiManager and LocalFileUtils. The static setters write
 * package-visible fields directly and are also called by ScooterPresenter_Factory.
 */
package com.dt.smart.leqi.ui.scooter;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.base.common.utils.LocalFileUtils;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScooterPresenter_MembersInjector implements MembersInjector<ScooterPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  private final Provider<AppApiManager> mScooterApiProvider;

  private final Provider<LocalFileUtils> localFileUtilsProvider;

  public ScooterPresenter_MembersInjector(Provider<AppApiManager> mApiProvider,
      Provider<AppApiManager> mScooterApiProvider,
      Provider<LocalFileUtils> localFileUtilsProvider) {
    this.mApiProvider = mApiProvider;
    this.mScooterApiProvider = mScooterApiProvider;
    this.localFileUtilsProvider = localFileUtilsProvider;
  }

  public static MembersInjector<ScooterPresenter> create(Provider<AppApiManager> mApiProvider,
      Provider<AppApiManager> mScooterApiProvider,
      Provider<LocalFileUtils> localFileUtilsProvider) {
    return new ScooterPresenter_MembersInjector(mApiProvider, mScooterApiProvider, localFileUtilsProvider);
  }

  /**
   * Meant for presenters not built by the factory; each call pulls fresh values from all three
   * providers.
   */
  @Override
  public void injectMembers(ScooterPresenter instance) {
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    ScooterPresenter_MembersInjector.injectMApi(instance, mScooterApiProvider.get());
    ScooterPresenter_MembersInjector.injectLocalFileUtils(instance, localFileUtilsProvider.get());
  }

  /**
   * Writes ScooterPresenter's mApi from whichever AppApiManager the caller passes. Both
   * injectMembers and the factory feed it from mScooterApiProvider, while the base-class value is
   * set by a separate earlier call.
   */
  public static void injectMApi(ScooterPresenter instance, AppApiManager mApi) {
    instance.mApi = mApi;
  }

  public static void injectLocalFileUtils(ScooterPresenter instance,
      LocalFileUtils localFileUtils) {
    instance.localFileUtils = localFileUtils;
  }
}
