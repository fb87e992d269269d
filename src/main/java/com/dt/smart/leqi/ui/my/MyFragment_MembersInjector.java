/*
 * Puts a MyPresenter from the given provider into a MyFragment's presenter field. injectMembers
 * fetches a fresh value from the provider on each call.
 */
package com.dt.smart.leqi.ui.my;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  private final Provider<MyPresenter> presenterProvider;

  public MyFragment_MembersInjector(Provider<MyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyFragment> create(Provider<MyPresenter> presenterProvider) {
    return new MyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    // Must run before the fragment's createPresenter is used, or that method returns null.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyFragment instance, MyPresenter presenter) {
    instance.presenter = presenter;
  }
}
