/*
 * Assigns MyMedalListActivity's mPresenter: injectMembers pulls one MyMedalListPresenter from the
 * provider on each call and stores it through injectMPresenter, which can also be called directly
 * with an existing presenter. The activity later returns this field from createPresenter.
 */
package com.dt.smart.leqi.ui.my.medal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMedalListActivity_MembersInjector implements MembersInjector<MyMedalListActivity> {
  private final Provider<MyMedalListPresenter> mPresenterProvider;

  public MyMedalListActivity_MembersInjector(Provider<MyMedalListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyMedalListActivity> create(
      Provider<MyMedalListPresenter> mPresenterProvider) {
    return new MyMedalListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyMedalListActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MyMedalListActivity instance,
      MyMedalListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
