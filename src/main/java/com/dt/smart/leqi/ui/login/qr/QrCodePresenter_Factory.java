/*
 * Builds QrCodePresenter instances: get constructs one and then fills its mApi field from the
 * AppApiManager provider.
 */
package com.dt.smart.leqi.ui.login.qr;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrCodePresenter_Factory implements Factory<QrCodePresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public QrCodePresenter_Factory(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public QrCodePresenter get() {
    QrCodePresenter instance = newInstance();
    // The constructor takes no arguments, so mApi is set here afterwards; newInstance on its own
    // leaves mApi unset.
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static QrCodePresenter_Factory create(Provider<AppApiManager> mApiProvider) {
    return new QrCodePresenter_Factory(mApiProvider);
  }

  public static QrCodePresenter newInstance() {
    return new QrCodePresenter();
  }
}
