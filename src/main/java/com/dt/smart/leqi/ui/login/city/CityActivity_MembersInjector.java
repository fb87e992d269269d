/*
 * Puts a LocalFileUtils from its provider into CityActivity.localFileUtils. Each injectMembers
 * call asks the provider again, and the static injectLocalFileUtils writes the field directly.
 */
package com.dt.smart.leqi.ui.login.city;

import com.dt.smart.leqi.base.common.utils.LocalFileUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CityActivity_MembersInjector implements MembersInjector<CityActivity> {
  private final Provider<LocalFileUtils> localFileUtilsProvider;

  public CityActivity_MembersInjector(Provider<LocalFileUtils> localFileUtilsProvider) {
    this.localFileUtilsProvider = localFileUtilsProvider;
  }

  public static MembersInjector<CityActivity> create(
      Provider<LocalFileUtils> localFileUtilsProvider) {
    return new CityActivity_MembersInjector(localFileUtilsProvider);
  }

  @Override
  public void injectMembers(CityActivity instance) {
    // Must run before CityActivity.initView, which reads this field.
    injectLocalFileUtils(instance, localFileUtilsProvider.get());
  }

  public static void injectLocalFileUtils(CityActivity instance, LocalFileUtils localFileUtils) {
    instance.localFileUtils = localFileUtils;
  }
}
