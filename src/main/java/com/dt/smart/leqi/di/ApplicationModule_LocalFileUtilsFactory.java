/*
 * Factory behind the LocalFileUtils binding, laid out like the API manager one. create() hands out
 * one shared stateless factory from its holder class, and each get() asks the module for a new
 * object and rejects null.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.utils.LocalFileUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_LocalFileUtilsFactory
        implements Factory<LocalFileUtils> {
    @Override
    public LocalFileUtils get() {
        return localFileUtils();
    }

    public static ApplicationModule_LocalFileUtilsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LocalFileUtils localFileUtils() {
        return Preconditions.checkNotNull(
                ApplicationModule.localFileUtils(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private static final class InstanceHolder {
        private static final ApplicationModule_LocalFileUtilsFactory INSTANCE =
                new ApplicationModule_LocalFileUtilsFactory();
    }
}
