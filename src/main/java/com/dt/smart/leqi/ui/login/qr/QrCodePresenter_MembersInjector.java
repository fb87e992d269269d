/*
 * Fills mApi on an already built QrCodePresenter from an AppApiManager provider, using the shared
 * BasePresenter_MembersInjector.
 */
package com.dt.smart.leqi.ui.login.qr;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrCodePresenter_MembersInjector implements MembersInjector<QrCodePresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public QrCodePresenter_MembersInjector(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<QrCodePresenter> create(Provider<AppApiManager> mApiProvider) {
    return new QrCodePresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(QrCodePresenter instance) {
    // Each call fetches from the provider, so the presenter gets whatever instance the provider
    // supplies at that moment.
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
