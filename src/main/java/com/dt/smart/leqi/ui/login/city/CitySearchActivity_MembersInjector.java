/*
 * Puts a LocalFileUtils from its provider into CitySearchActivity.localFileUtils. Each
 * injectMembers call asks the provider again, and the static injectLocalFileUtils writes the
 * package-visible field directly.
 */
package com.dt.smart.leqi.ui.login.city;

import com.dt.smart.leqi.base.common.utils.LocalFileUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CitySearchActivity_MembersInjector implements MembersInjector<CitySearchActivity> {
  private final Provider<LocalFileUtils> localFileUtilsProvider;

  public CitySearchActivity_MembersInjector(Provider<LocalFileUtils> localFileUtilsProvider) {
    this.localFileUtilsProvider = localFileUtilsProvider;
  }

  public static MembersInjector<CitySearchActivity> create(
      Provider<LocalFileUtils> localFileUtilsProvider) {
    return new CitySearchActivity_MembersInjector(localFileUtilsProvider);
  }

  @Override
  public void injectMembers(CitySearchActivity instance) {
    // Must run before CitySearchActivity.initView, which builds the country list from this field.
    injectLocalFileUtils(instance, localFileUtilsProvider.get());
  }

  public static void injectLocalFileUtils(CitySearchActivity instance,
      LocalFileUtils localFileUtils) {
    instance.localFileUtils = localFileUtils;
  }
}
