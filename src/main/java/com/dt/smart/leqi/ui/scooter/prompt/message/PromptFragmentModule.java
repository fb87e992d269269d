/*
 * Binds PromptFragmentPresenter as the BasePresenter within an ActivityScoped component, so one
 * instance is shared per scope.
 */
package com.dt.smart.leqi.ui.scooter.prompt.message;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PromptFragmentModule {

    @ActivityScoped
    @Binds
    abstract BasePresenter presenter(PromptFragmentPresenter presenter);

}
