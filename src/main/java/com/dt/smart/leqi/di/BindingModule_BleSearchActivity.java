/*
 * Wires injection for BleSearchActivity: an activity-scoped subcomponent built with
 * BleSearchModule, whose factory is bound into the class-keyed injector map. Each injection
 * creates a new subcomponent, so scoped objects last for one activity instance.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.ui.scooter.bind.ble.BleSearchActivity;
import com.dt.smart.leqi.ui.scooter.bind.ble.BleSearchModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = BindingModule_BleSearchActivity.BleSearchActivitySubcomponent.class
)
public abstract class BindingModule_BleSearchActivity {
    /**
     * The constructor is private because the class is only read for its annotations and is never
     * instantiated.
     */
    private BindingModule_BleSearchActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(BleSearchActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BindingModule_BleSearchActivity.BleSearchActivitySubcomponent.Factory builder);

    @ActivityScoped
    @Subcomponent(
            modules = {BleSearchModule.class}
    )
    public interface BleSearchActivitySubcomponent extends AndroidInjector<BleSearchActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BleSearchActivity> {
        }
    }

}
