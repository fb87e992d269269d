/*
 * Registers PromptActivity with Dagger Android. It declares a PromptModule subcomponent under
 * whichever component installs this module and binds the subcomponent's factory into the
 * class-keyed injector factory map.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.ui.scooter.prompt.PromptActivity;
import com.dt.smart.leqi.ui.scooter.prompt.PromptModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BindingModule_PromptActivity.PromptActivitySubcomponent.class)
public abstract class BindingModule_PromptActivity {

    private BindingModule_PromptActivity() {}

    // activity
    @ActivityScoped
    @Subcomponent(modules = PromptModule.class)
    public interface PromptActivitySubcomponent extends AndroidInjector<PromptActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PromptActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(PromptActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PromptActivitySubcomponent.Factory factory);

}
