/*
 * Gives RegisterEmailActivity its injector. The class is a key in Dagger's multibound factory map,
 * and its value creates an activity-scoped subcomponent configured by RegisterEmailModule.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.ui.register.emil.RegisterEmailActivity;
import com.dt.smart.leqi.ui.register.emil.RegisterEmailModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Activity class (key)
 * with its corresponding
 * {@link AndroidInjector.Factory}
 */
@Module(subcomponents = BindingModule_RegisterEmailActivity.RegisterEmailActivitySubcomponent.class)
public abstract class BindingModule_RegisterEmailActivity {

    private BindingModule_RegisterEmailActivity() {
    }

    /**
     * Dagger writes the implementation; this module must be installed in a component for the entry
     * to exist.
     */
    @Binds
    @IntoMap
    @ClassKey(RegisterEmailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegisterEmailActivitySubcomponent.Factory builder);

    @ActivityScoped
    @Subcomponent(modules  = RegisterEmailModule.class)
    public interface RegisterEmailActivitySubcomponent extends AndroidInjector<RegisterEmailActivity> {

        /**
         * The factory's create receives the activity and makes it injectable within the
         * subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RegisterEmailActivity> {
        }
    }
}
