/*
 * Registers BatteryInfoActivity with Dagger's Android injection. The module declares an
 * activity-scoped subcomponent that uses BatteryInfoModule. It binds that subcomponent's factory
 * into the multibound map under the BatteryInfoActivity class key, so injecting an instance of
 * that activity finds this factory.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.ui.scooter.set.battery.BatteryInfoActivity;
import com.dt.smart.leqi.ui.scooter.set.battery.BatteryInfoModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BindingModule_BatteryInfoActivity.BatteryInfoActivitySubcomponent.class)
public abstract class BindingModule_BatteryInfoActivity {
    /**
     * The private constructor stops the module from being created; Dagger only reads its
     * annotations and abstract binding.
     */
    private BindingModule_BatteryInfoActivity() {
    }


    @ActivityScoped
    @Subcomponent(modules = {BatteryInfoModule.class})
    public interface BatteryInfoActivitySubcomponent extends AndroidInjector<BatteryInfoActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BatteryInfoActivity> {
        }
    }

    /**
     * This contributes the factory under the BatteryInfoActivity.class key. A second contribution
     * with the same key would be a duplicate binding error in Dagger.
     */
    @Binds
    @IntoMap
    @ClassKey(BatteryInfoActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BatteryInfoActivitySubcomponent.Factory builder);
}
