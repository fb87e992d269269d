/*
 * Binds DirectionPresenter as the activity-scoped BasePresenter<DirectionView> inside
 * DirectionActivity's subcomponent.
 */
package com.dt.smart.leqi.ui.scooter.direction;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DirectionModule {

    @ActivityScoped
    @Binds
    abstract BasePresenter<DirectionView> presenter(DirectionPresenter presenter);
}
