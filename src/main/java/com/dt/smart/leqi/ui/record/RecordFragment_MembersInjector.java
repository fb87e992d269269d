/*
 * Puts a RecordPresenter into a RecordFragment's mPresenter field. It asks the provider for a
 * presenter on every injectMembers call, and the static injectMPresenter lets another injector
 * assign a presenter it has already built.
 */
package com.dt.smart.leqi.ui.record;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordFragment_MembersInjector implements MembersInjector<RecordFragment> {
  private final Provider<RecordPresenter> mPresenterProvider;

  public RecordFragment_MembersInjector(Provider<RecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecordFragment> create(
      Provider<RecordPresenter> mPresenterProvider) {
    return new RecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecordFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must stay reachable from this package.
   */
  public static void injectMPresenter(RecordFragment instance, RecordPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
