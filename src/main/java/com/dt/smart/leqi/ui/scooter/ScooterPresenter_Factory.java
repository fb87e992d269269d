/*
 * Builds ScooterPresenter instances for the Dagger graph. get() creates a bare presenter with the
 * no-argument constructor, then sets its fields in a fixed order before returning it. Each of the
 * three providers is queried again on every get(), so each new presenter receives whatever
 * instance those bindings yield at that moment.
 */
package com.dt.smart.leqi.ui.scooter;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.base.common.utils.LocalFileUtils;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScooterPresenter_Factory implements Factory<ScooterPresenter> {
  private final Provider<AppApiManager> mApiProvider;

  private final Provider<AppApiManager> mScooterApiProvider;

  private final Provider<LocalFileUtils> localFileUtilsProvider;

  public ScooterPresenter_Factory(Provider<AppApiManager> mApiProvider,
      Provider<AppApiManager> mScooterApiProvider,
      Provider<LocalFileUtils> localFileUtilsProvider) {
    this.mApiProvider = mApiProvider;
    this.mScooterApiProvider = mScooterApiProvider;
    this.localFileUtilsProvider = localFileUtilsProvider;
  }

  @Override
  public ScooterPresenter get() {
    ScooterPresenter instance = newInstance();
    // The base-class field step runs before ScooterPresenter's own two steps, and the same order
    // is repeated in ScooterPresenter_MembersInjector.
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    ScooterPresenter_MembersInjector.injectMApi(instance, mScooterApiProvider.get());
    ScooterPresenter_MembersInjector.injectLocalFileUtils(instance, localFileUtilsProvider.get());
    return instance;
  }

  public static ScooterPresenter_Factory create(Provider<AppApiManager> mApiProvider,
      Provider<AppApiManager> mScooterApiProvider,
      Provider<LocalFileUtils> localFileUtilsProvider) {
    return new ScooterPresenter_Factory(mApiProvider, mScooterApiProvider, localFileUtilsProvider);
  }

  /**
   * Nothing is injected here, so a presenter made only through newInstance has no injected fields
   * until get() or a members injector fills them.
   */
  public static ScooterPresenter newInstance() {
    return new ScooterPresenter();
  }
}
