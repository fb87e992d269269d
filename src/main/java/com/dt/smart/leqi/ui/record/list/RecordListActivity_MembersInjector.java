/*
 * Fills the activity's package-visible mPresenter field with a presenter taken from the provider.
 * injectMembers asks the provider for a presenter on each call and assigns it. injectMPresenter
 * does the bare assignment, so it can be used without an injector instance.
 */
package com.dt.smart.leqi.ui.record.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordListActivity_MembersInjector implements MembersInjector<RecordListActivity> {
  private final Provider<RecordListPresenter> mPresenterProvider;

  public RecordListActivity_MembersInjector(Provider<RecordListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecordListActivity> create(
      Provider<RecordListPresenter> mPresenterProvider) {
    return new RecordListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecordListActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(RecordListActivity instance, RecordListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
