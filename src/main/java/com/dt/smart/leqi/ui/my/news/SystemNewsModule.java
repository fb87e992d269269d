/*
 * Tells Dagger to supply SystemNewsPresenter wherever a BasePresenter<SystemNewsView> is
 * requested, within the activity scope.
 */
package com.dt.smart.leqi.ui.my.news;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SystemNewsModule {

    @ActivityScoped
    @Binds
    abstract BasePresenter<SystemNewsView> presenter(SystemNewsPresenter presenter);

}
