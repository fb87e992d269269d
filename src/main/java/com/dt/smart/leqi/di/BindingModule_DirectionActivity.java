/*
 * Registers DirectionActivity with Dagger's Android injection. The module declares an
 * activity-scoped subcomponent built from DirectionModule, which supplies the screen's presenter
 * binding. It binds that subcomponent's factory into the multibound map keyed by
 * DirectionActivity.class.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.ui.scooter.direction.DirectionActivity;
import com.dt.smart.leqi.ui.scooter.direction.DirectionModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BindingModule_DirectionActivity.DirectionActivitySubcomponent.class)
public abstract class BindingModule_DirectionActivity {
    /**
     * The private constructor prevents instances; only the annotations and the abstract binding
     * are used.
     */
    private BindingModule_DirectionActivity() {
    }


    @ActivityScoped
    @Subcomponent(modules = {DirectionModule.class})
    public interface DirectionActivitySubcomponent extends AndroidInjector<DirectionActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DirectionActivity> {
        }
    }

    /**
     * A second map contribution with the DirectionActivity.class key would be rejected by Dagger
     * as a duplicate.
     */
    @Binds
    @IntoMap
    @ClassKey(DirectionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DirectionActivitySubcomponent.Factory builder);
}
