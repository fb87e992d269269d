/*
 * Provides RankingPresenter wherever a BasePresenter<RankingView> is requested, with one instance
 * per activity-scoped component.
 */
package com.dt.smart.leqi.ui.record.ranking;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RankingModule {

    @ActivityScoped
    @Binds
    abstract BasePresenter<RankingView> presenter(RankingPresenter presenter);
}
