/*
 * Supplies the Dagger Android wiring for DistanceSetActivity. It declares a subcomponent that
 * carries DistanceSetModule's bindings, plus a map entry that lets the dispatching injector find
 * that subcomponent's factory by class.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.ui.scooter.set.distanceSet.DistanceSetActivity;
import com.dt.smart.leqi.ui.scooter.set.distanceSet.DistanceSetModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BindingModule_DistanceSetActivity.DistanceSetActivitySubcomponent.class)
public abstract class BindingModule_DistanceSetActivity {

    /**
     * Private so the module is never instantiated; it holds only abstract binding declarations.
     */
    private BindingModule_DistanceSetActivity() {}

    // activity
    @ActivityScoped
    @Subcomponent(modules = {DistanceSetModule.class})
    public interface DistanceSetActivitySubcomponent extends AndroidInjector<DistanceSetActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DistanceSetActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(DistanceSetActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DistanceSetActivitySubcomponent.Factory factory);

}
