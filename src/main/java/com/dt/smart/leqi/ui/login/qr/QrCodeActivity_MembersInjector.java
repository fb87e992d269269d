/*
 * Sets QrCodeActivity's mPresenter field from a provider of QrCodePresenter, either through
 * injectMembers or through the static injectMPresenter.
 */
package com.dt.smart.leqi.ui.login.qr;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrCodeActivity_MembersInjector implements MembersInjector<QrCodeActivity> {
  private final Provider<QrCodePresenter> mPresenterProvider;

  public QrCodeActivity_MembersInjector(Provider<QrCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QrCodeActivity> create(
      Provider<QrCodePresenter> mPresenterProvider) {
    return new QrCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QrCodeActivity instance) {
    // Asks the provider for a presenter on each injection; whether that is a new or a shared
    // instance is up to the provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(QrCodeActivity instance, QrCodePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
