/*
 * Initialises process-wide services once, before any activity starts: the static application
 * context, the utility wrapper, Hawk storage without encryption, the BLE manager and LoadSir's
 * global layouts. It also builds the Dagger component that injects activities.
 */
package com.dt.smart.leqi;

import android.content.Context;

import com.clj.fastble.BleManager;
import com.dt.smart.leqi.base.common.callback.EmptyCallback;
import com.dt.smart.leqi.base.common.callback.ErrorCallback;
import com.dt.smart.leqi.base.common.callback.LoadingCallback;
import com.dt.smart.leqi.base.common.utils.Utils;
import com.dt.smart.leqi.di.DaggerAppComponent;
import com.kingja.loadsir.core.LoadSir;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

/**
 * Application：初始化各个组件
 */
public class App extends DaggerApplication {

    /**
     * Holds the application object itself, so it lives as long as the process; it is set first in
     * onCreate, before the other services are initialised.
     */
    public static Context appCxt;

    @Override
    public void onCreate() {
        super.onCreate();
        appCxt = this;
        Utils.init(this);
        Hawk.init(this).setEncryption(new NoEncryption()).build();
        BleManager.getInstance().init(this);
        // Setting LoadingCallback as the default means every later LoadSir.getDefault().register
        // starts in the loading state.
        LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // DaggerApplication calls this to build its root injector from this App instance.
        return DaggerAppComponent.builder().application(this).build();
    }
}
