/*
 * Supplies the fragment injector for ScooterFragment: a @FragmentScoped subcomponent with
 * ScooterModule whose factory sits under ScooterFragment.class. The module is named after
 * BindingModule's carFragment method, not the fragment class.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.FragmentScoped;
import com.dt.smart.leqi.ui.scooter.ScooterFragment;
import com.dt.smart.leqi.ui.scooter.ScooterModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = BindingModule_CarFragment.ScooterFragmentSubcomponent.class
)
public abstract class BindingModule_CarFragment {
    private BindingModule_CarFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ScooterFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BindingModule_CarFragment.ScooterFragmentSubcomponent.Factory builder);

    /**
     * LoginFragment also uses ScooterModule, but through its own subcomponent, so the two
     * fragments never share scoped instances.
     */
    @FragmentScoped
    @Subcomponent(
            modules = {ScooterModule.class}
    )
    public interface ScooterFragmentSubcomponent extends AndroidInjector<ScooterFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ScooterFragment> {
        }
    }

}
