/*
 * Maps SystemNewsActivity to the factory of an activity-scoped subcomponent configured by
 * SystemNewsModule, inside Dagger's multibound injector map keyed by class.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.ui.my.news.SystemNewsActivity;
import com.dt.smart.leqi.ui.my.news.SystemNewsModule;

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
@Module(subcomponents = BindingModule_SystemNewsActivity.SystemNewsActivitySubcomponent.class)
public abstract class BindingModule_SystemNewsActivity {

    private BindingModule_SystemNewsActivity() {
    }

    /**
     * Dagger generates this binding; installing two modules that both key SystemNewsActivity stops
     * compilation with a duplicate key error.
     */
    @Binds
    @IntoMap
    @ClassKey(SystemNewsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SystemNewsActivitySubcomponent.Factory builder);

    /**
     * Each injected activity gets its own subcomponent and its own scoped objects.
     */
    @ActivityScoped
    @Subcomponent(modules  = SystemNewsModule.class)
    public interface SystemNewsActivitySubcomponent extends AndroidInjector<SystemNewsActivity> {

        /**
         * create binds the activity instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SystemNewsActivity> {
        }
    }
}
