/*
 * Dagger Android binding for MainActivity: it declares an activity-scoped subcomponent built from
 * MainModule, and registers its factory under MainActivity.class in the injector-factory map that
 * dagger.android reads when the activity is injected.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.ui.main.MainActivity;
import com.dt.smart.leqi.ui.main.MainModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BindingModule_MainActivity.MainActivitySubcomponent.class)
public abstract class BindingModule_MainActivity {

    private BindingModule_MainActivity() {}

    // activity
    @ActivityScoped
    @Subcomponent(modules = MainModule.class)
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {}
    }

    /**
     * Any other binding keyed by MainActivity.class would collide with this map entry and fail
     * Dagger's graph validation.
     */
    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MainActivitySubcomponent.Factory factory);

}
