/*
 * Provides the API manager and the local file helper; the @Singleton on each method makes the root
 * component build each one once and share it with every screen.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.utils.LocalFileUtils;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * application注解注入器（单例）
 */
@dagger.Module
public abstract class ApplicationModule {

    //网络请求管理类
    @Singleton
    @Provides
    static AppApiManager apiManager() {
        return new AppApiManager();
    }

    @Singleton
    @Provides
    static LocalFileUtils localFileUtils() {
        return new LocalFileUtils();
    }
}
