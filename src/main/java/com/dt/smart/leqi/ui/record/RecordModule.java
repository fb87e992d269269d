/*
 * Binds RecordPresenter as the BasePresenter<RecordView>, so code that asks for that type gets one
 * shared instance for each activity scope.
 */
package com.dt.smart.leqi.ui.record;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RecordModule {

    @ActivityScoped
    @Binds
    abstract BasePresenter<RecordView> presenter(RecordPresenter fragmentPresenter);

}
