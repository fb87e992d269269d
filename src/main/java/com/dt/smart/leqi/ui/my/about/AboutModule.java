/*
 * Dagger module that binds AboutPresenter as the activity-scoped BasePresenter<AboutView>, so one
 * AboutPresenter is reused within an activity scope.
 */
package com.dt.smart.leqi.ui.my.about;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AboutModule {

    @ActivityScoped
    @Binds
    abstract BasePresenter<AboutView> presenter(AboutPresenter mAboutPresenter);
}
