/*
 * Sets the activity's package-visible mPresenter field from a provider, which is why that field
 * cannot be private. injectMPresenter also lets a caller assign a presenter directly, without a
 * provider.
 */
package com.dt.smart.leqi.ui.record.share;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordShareActivity_MembersInjector implements MembersInjector<RecordShareActivity> {
  private final Provider<RecordSharePresenter> mPresenterProvider;

  public RecordShareActivity_MembersInjector(Provider<RecordSharePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecordShareActivity> create(
      Provider<RecordSharePresenter> mPresenterProvider) {
    return new RecordShareActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecordShareActivity instance) {
    // Takes a value from the provider each time injectMembers runs.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(RecordShareActivity instance,
      RecordSharePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
