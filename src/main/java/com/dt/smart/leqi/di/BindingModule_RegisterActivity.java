/*
 * Registers RegisterPhoneActivity in Dagger's class-keyed injector map, backed by an
 * activity-scoped subcomponent that installs RegisterPhoneModule.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.ui.register.RegisterPhoneActivity;
import com.dt.smart.leqi.ui.register.RegisterPhoneModule;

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
@Module(subcomponents = BindingModule_RegisterActivity.RegisterPhoneActivitySubcomponent.class)
public abstract class BindingModule_RegisterActivity {

    private BindingModule_RegisterActivity() {
    }

    /**
     * The key is RegisterPhoneActivity.class, so only that exact activity class finds this
     * factory; a subclass would not match.
     */
    @Binds
    @IntoMap
    @ClassKey(RegisterPhoneActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegisterPhoneActivitySubcomponent.Factory builder);

    /**
     * The subcomponent sees RegisterPhoneModule's bindings plus everything exposed by the
     * component that installs this module.
     */
    @ActivityScoped
    @Subcomponent(modules = RegisterPhoneModule.class)
    public interface RegisterPhoneActivitySubcomponent extends AndroidInjector<RegisterPhoneActivity> {

        /**
         * create binds the activity instance itself.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RegisterPhoneActivity> {
        }
    }
}
