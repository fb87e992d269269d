/*
 * Declares how Dagger injects ForgetPwdActivity. A subcomponent using ForgetPwdModule becomes a
 * child of the installing component, and its factory goes into the AndroidInjector factory map
 * keyed by ForgetPwdActivity.class.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.ui.login.forget.ForgetPwdActivity;
import com.dt.smart.leqi.ui.login.forget.ForgetPwdModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here is what attaches it to the parent component. Without it, the
 * factory binding below would have nothing to bind.
 */
@dagger.Module(subcomponents = BindingModule_ForgetPwdActivity.ForgetPwdActivitySubcomponent.class)
public abstract class BindingModule_ForgetPwdActivity {

    private BindingModule_ForgetPwdActivity() {}

    // activity
    @ActivityScoped
    @Subcomponent(modules = ForgetPwdModule.class)
    public interface ForgetPwdActivitySubcomponent extends AndroidInjector<ForgetPwdActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ForgetPwdActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(ForgetPwdActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ForgetPwdActivitySubcomponent.Factory factory);

}
