/*
 * Fills the two @Inject fields of ReviseInfoActivity from providers. injectMembers asks each
 * provider for one instance per call and assigns it straight to the field, LocalFileUtils first,
 * then AppApiManager. The static inject methods set a single field and can be called on their own.
 */
package com.dt.smart.leqi.ui.my.revise;

import com.dt.smart.leqi.base.common.utils.LocalFileUtils;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviseInfoActivity_MembersInjector implements MembersInjector<ReviseInfoActivity> {
  private final Provider<LocalFileUtils> localFileUtilsProvider;

  private final Provider<AppApiManager> mApiProvider;

  public ReviseInfoActivity_MembersInjector(Provider<LocalFileUtils> localFileUtilsProvider,
      Provider<AppApiManager> mApiProvider) {
    this.localFileUtilsProvider = localFileUtilsProvider;
    this.mApiProvider = mApiProvider;
  }

  /**
   * Factory that only forwards both providers to the constructor.
   */
  public static MembersInjector<ReviseInfoActivity> create(
      Provider<LocalFileUtils> localFileUtilsProvider, Provider<AppApiManager> mApiProvider) {
    return new ReviseInfoActivity_MembersInjector(localFileUtilsProvider, mApiProvider);
  }

  @Override
  public void injectMembers(ReviseInfoActivity instance) {
    injectLocalFileUtils(instance, localFileUtilsProvider.get());
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectLocalFileUtils(ReviseInfoActivity instance,
      LocalFileUtils localFileUtils) {
    instance.localFileUtils = localFileUtils;
  }

  public static void injectMApi(ReviseInfoActivity instance, AppApiManager mApi) {
    instance.mApi = mApi;
  }
}
