/*
 * Dagger members injector that sets the inherited mApi field of an existing UpdatePresenter,
 * taking a value from the AppApiManager provider on every injectMembers call and delegating to
 * BasePresenter_MembersInjector.
 */
package com.dt.smart.leqi.ui.scooter.update;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePresenter_MembersInjector implements MembersInjector<UpdatePresenter> {
  private final Provider<AppApiManager> mApiProvider;

  public UpdatePresenter_MembersInjector(Provider<AppApiManager> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<UpdatePresenter> create(Provider<AppApiManager> mApiProvider) {
    return new UpdatePresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(UpdatePresenter instance) {
    BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
