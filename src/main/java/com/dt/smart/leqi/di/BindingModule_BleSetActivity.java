/*
 * Gives BleSetActivity its injector: the subcomponent below installs BleSetModule under
 * @ActivityScoped, and @Binds @IntoMap puts its factory under BleSetActivity.class.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.ui.scooter.set.BleSetActivity;
import com.dt.smart.leqi.ui.scooter.set.BleSetModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = BindingModule_BleSetActivity.BleSetActivitySubcomponent.class
)
public abstract class BindingModule_BleSetActivity {
    private BindingModule_BleSetActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(BleSetActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BindingModule_BleSetActivity.BleSetActivitySubcomponent.Factory builder);

    @ActivityScoped
    @Subcomponent(
            modules = {BleSetModule.class}
    )
    public interface BleSetActivitySubcomponent extends AndroidInjector<BleSetActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BleSetActivity> {
        }
    }

}
