/*
 * Binds RegisterPhonePresenter as the BasePresenter for this screen, with one instance per
 * activity scope.
 */
package com.dt.smart.leqi.ui.register;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RegisterPhoneModule {

    @Binds
    @ActivityScoped
    abstract BasePresenter presenter(RegisterPhonePresenter presenter);

}
