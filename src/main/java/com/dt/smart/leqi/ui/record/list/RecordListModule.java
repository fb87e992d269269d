/*
 * Binds RecordListPresenter as the BasePresenter<RecordListView> handed to the activity, under
 * ActivityScoped, so one instance serves that scope.
 */
package com.dt.smart.leqi.ui.record.list;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RecordListModule {
    @ActivityScoped
    @Binds
    abstract BasePresenter<RecordListView> presenter(RecordListPresenter use);
}
