/*
 * Registers LoginFragment with Dagger Android. A fragment-scoped subcomponent using ScooterModule
 * is declared under the installing component, and its factory is bound into the class-keyed
 * injector map.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.FragmentScoped;
import com.dt.smart.leqi.ui.scooter.LoginFragment;
import com.dt.smart.leqi.ui.scooter.ScooterModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 视图层注入
 *
 */
@dagger.Module(subcomponents = BindingModule_LoginFragment.LoginFragmentSubcomponent.class)
public abstract class BindingModule_LoginFragment {

    private BindingModule_LoginFragment() {}

    // fragment
    @FragmentScoped
    @Subcomponent(modules = ScooterModule.class)
    public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginFragment> {}
    }

    /**
     * Fragment injection looks up this entry by LoginFragment.class. Scoped bindings from
     * ScooterModule then belong to that one fragment's subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LoginFragmentSubcomponent.Factory factory);

}
