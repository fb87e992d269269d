package com.dt.smart.leqi.ui.main;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainModule {
    /**
     * Supplies MainPresenter as the activity's BasePresenter, one per activity scope.
     */
    @ActivityScoped
    @Binds
    abstract BasePresenter<MainView> presenter(MainPresenter presenter);
}
