/*
 * Root singleton component that joins the screen bindings, the dagger-android support module and
 * the app-wide providers. Its builder binds the App instance, so any object in the graph can be
 * injected with it.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.App;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;
import dagger.android.support.DaggerApplication;

import javax.inject.Singleton;

/**
 * 注入器
 */
@Singleton
@Component(modules = {
        BindingModule.class,//Activity注入器
        AndroidSupportInjectionModule.class,//Activity必备
        ApplicationModule.class})//单例
public interface AppComponent extends AndroidInjector<DaggerApplication> {

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder application(App application);

        AppComponent build();
    }
}
