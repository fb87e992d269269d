/*
 * Makes HelpPresenter the BasePresenter<HelpView> binding, one instance per ActivityScoped scope.
 */
package com.dt.smart.leqi.ui.scooter.help;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HelpModule {
    @Binds
    @ActivityScoped
    abstract BasePresenter<HelpView> presenter(HelpPresenter presenter);
}
