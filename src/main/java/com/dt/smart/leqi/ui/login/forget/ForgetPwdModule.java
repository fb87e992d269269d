/*
 * Makes Dagger supply ForgetPwdPresenter wherever a BasePresenter<ForgetPwdView> is requested,
 * scoped to the activity.
 */
package com.dt.smart.leqi.ui.login.forget;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ForgetPwdModule {

    @ActivityScoped
    @Binds
    abstract BasePresenter<ForgetPwdView> presenter(ForgetPwdPresenter presenter);
}
