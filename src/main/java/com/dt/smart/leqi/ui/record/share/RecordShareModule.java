/*
 * Binds RecordSharePresenter as the activity-scoped BasePresenter<RecordShareView>, so each scope
 * gets one shared instance.
 */
package com.dt.smart.leqi.ui.record.share;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RecordShareModule {
    @ActivityScoped
    @Binds
    abstract BasePresenter<RecordShareView> presenter(RecordSharePresenter presenter);
}
