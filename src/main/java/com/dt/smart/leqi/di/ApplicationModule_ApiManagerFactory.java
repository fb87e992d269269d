/*
 * Factory behind the AppApiManager binding: get() and the static apiManager() both call the module
 * method and throw if it returns null. The factory keeps no instance, so each call builds a new
 * manager; sharing comes from the component's singleton scope.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ApiManagerFactory
        implements Factory<AppApiManager> {
    @Override
    public AppApiManager get() {
        return apiManager();
    }

    public static ApplicationModule_ApiManagerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AppApiManager apiManager() {
        return Preconditions.checkNotNull(
                ApplicationModule.apiManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private static final class InstanceHolder {
        private static final ApplicationModule_ApiManagerFactory INSTANCE =
                new ApplicationModule_ApiManagerFactory();
    }
}
