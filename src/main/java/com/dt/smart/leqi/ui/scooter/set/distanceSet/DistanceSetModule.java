/*
 * Binds DistanceSetPresenter as the BasePresenter for DistanceSetView, within the activity scope.
 */
package com.dt.smart.leqi.ui.scooter.set.distanceSet;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DistanceSetModule {

    @ActivityScoped
    @Binds
    abstract BasePresenter<DistanceSetView> presenter(DistanceSetPresenter presenter);
}
