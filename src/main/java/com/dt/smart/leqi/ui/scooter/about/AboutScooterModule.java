/*
 * Binds the presenter as this view's BasePresenter, with one instance per activity scope.
 */
package com.dt.smart.leqi.ui.scooter.about;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AboutScooterModule {
    @ActivityScoped
    @Binds
    abstract BasePresenter<AboutScooterView> presenter(AboutScooterPresenter presenter);
}
