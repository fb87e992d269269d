/*
 * Binds LoginPresenter as the BasePresenter<LoginView> for the login screens, with one instance
 * per activity scope.
 */
package com.dt.smart.leqi.ui.login;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginModule {
    @ActivityScoped
    @Binds
    abstract BasePresenter<LoginView> presenter(LoginPresenter presenter);
}
