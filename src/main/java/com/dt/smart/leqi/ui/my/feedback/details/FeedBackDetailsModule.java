/*
 * Dagger module that binds BasePresenter<FeedBackDetailsView> to FeedBackDetailsPresenter, with
 * one instance per activity scope.
 */
package com.dt.smart.leqi.ui.my.feedback.details;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FeedBackDetailsModule {

    @Binds
    @ActivityScoped
    abstract BasePresenter<FeedBackDetailsView> presenter(FeedBackDetailsPresenter presenter);

}
