/*
 * Binds RevisePwdPresenter as this screen's BasePresenter<RevisePwdView>, with one instance per
 * activity scope.
 */
package com.dt.smart.leqi.ui.my.pwd;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.scope.ActivityScoped;

import dagger.Binds;

@dagger.Module
public abstract class RevisePwdModule {

    @ActivityScoped
    @Binds
    abstract BasePresenter<RevisePwdView> presenter(RevisePwdPresenter presenter);
}
