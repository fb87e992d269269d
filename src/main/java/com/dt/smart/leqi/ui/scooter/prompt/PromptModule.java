/*
 * Makes PromptPresenter the BasePresenter<PromptView> binding, one instance per ActivityScoped
 * scope.
 */
package com.dt.smart.leqi.ui.scooter.prompt;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PromptModule {
    @ActivityScoped
    @Binds
    abstract BasePresenter<PromptView> presenter(PromptPresenter presenter);
}
