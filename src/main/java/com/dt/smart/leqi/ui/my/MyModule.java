/*
 * Supplies MyPresenter wherever a BasePresenter<MyView> is requested, with one instance per
 * activity scope.
 */
package com.dt.smart.leqi.ui.my;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyModule {
    @Binds
    @ActivityScoped
    abstract BasePresenter<MyView> presenter(MyPresenter presenter);
}
