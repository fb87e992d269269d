/*
 * Binds MyMedalListPresenter as the BasePresenter<MyMedalListView> within the activity scope, so
 * requests for that type in the scope get one shared presenter.
 */
package com.dt.smart.leqi.ui.my.medal;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyMedalListModule {
    @ActivityScoped
    @Binds
    abstract BasePresenter<MyMedalListView> presenter(MyMedalListPresenter presenter);
}
