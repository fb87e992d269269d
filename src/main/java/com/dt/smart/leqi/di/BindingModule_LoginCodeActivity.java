/*
 * Lets Dagger inject LoginCodeActivity through a child subcomponent that uses LoginModule. The
 * subcomponent's factory is added to the injector map under LoginCodeActivity.class.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.ui.login.LoginCodeActivity;
import com.dt.smart.leqi.ui.login.LoginModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BindingModule_LoginCodeActivity.LoginCodeActivitySubcomponent.class)
public abstract class BindingModule_LoginCodeActivity {

    private BindingModule_LoginCodeActivity() {}

    // activity
    @ActivityScoped
    @Subcomponent(modules = LoginModule.class)
    public interface LoginCodeActivitySubcomponent extends AndroidInjector<LoginCodeActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginCodeActivity> {}
    }

    /**
     * The map value type is the wildcard AndroidInjector.Factory, so factories for different
     * activities and fragments can share one multibound map.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginCodeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LoginCodeActivitySubcomponent.Factory factory);

}
