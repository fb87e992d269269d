/*
 * Dagger Android binding for LoginActivity: it declares an activity-scoped subcomponent built from
 * LoginModule, and puts that subcomponent's factory into the class-keyed map of injector
 * factories, which is how dagger.android finds the injector when LoginActivity is injected.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.ui.login.LoginActivity;
import com.dt.smart.leqi.ui.login.LoginModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BindingModule_LoginActivity.LoginActivitySubcomponent.class)
public abstract class BindingModule_LoginActivity {

    private BindingModule_LoginActivity() {}

    // activity
    @ActivityScoped
    @Subcomponent(modules = LoginModule.class)
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginActivity> {}
    }

    /**
     * The map key is LoginActivity.class; a second binding with the same key would make Dagger
     * report a duplicate-key error.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LoginActivitySubcomponent.Factory factory);

}
