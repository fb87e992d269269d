/*
 * Holds the subcomponent behind BindingModule's aboutCarActivity entry: AboutScooterActivity is
 * injected with AboutScooterModule under @ActivityScoped, and the factory is keyed by
 * AboutScooterActivity.class in the injector map.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.ui.scooter.about.AboutScooterActivity;
import com.dt.smart.leqi.ui.scooter.about.AboutScooterModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = BindingModule_AboutCarActivity.AboutScooterActivitySubcomponent.class
)
public abstract class BindingModule_AboutCarActivity {
    private BindingModule_AboutCarActivity() {
    }

    /**
     * The key is the concrete class, so a subclass of AboutScooterActivity would find no factory
     * under its own class.
     */
    @Binds
    @IntoMap
    @ClassKey(AboutScooterActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BindingModule_AboutCarActivity.AboutScooterActivitySubcomponent.Factory builder);

    @ActivityScoped
    @Subcomponent(
            modules = {AboutScooterModule.class}
    )
    public interface AboutScooterActivitySubcomponent extends AndroidInjector<AboutScooterActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AboutScooterActivity> {
        }
    }

}
