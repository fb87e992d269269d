/*
 * Binds BasePresenter to SysPromptFragmentPresenter for Dagger, so a request for the base type
 * receives this presenter, one instance per activity scope.
 */
package com.dt.smart.leqi.ui.scooter.prompt.sysprompt;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SysPromptFragmentModule {

  @ActivityScoped
  @Binds
  abstract BasePresenter presenter(SysPromptFragmentPresenter presenter);


}
