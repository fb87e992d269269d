/*
 * Tells the Dagger graph to supply ScooterPresenter wherever BasePresenter<ScooterView> is asked
 * for, with one instance per ActivityScoped scope.
 */
package com.dt.smart.leqi.ui.scooter;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ScooterModule {

  @ActivityScoped
  @Binds
  abstract BasePresenter<ScooterView> presenter(ScooterPresenter presenter);

}
