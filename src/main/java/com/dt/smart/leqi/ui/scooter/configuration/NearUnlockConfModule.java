/*
 * Binds NearUnlockConfPresenter as the BasePresenter<NearUnlockConfView> that Dagger injects, one
 * instance per activity scope.
 */
package com.dt.smart.leqi.ui.scooter.configuration;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NearUnlockConfModule {

    @ActivityScoped
    @Binds
    abstract BasePresenter<NearUnlockConfView> presenter(NearUnlockConfPresenter presenter);
}
