/*
 * Lets Dagger inject CityActivity. It declares a per-activity subcomponent and binds that
 * subcomponent's factory into the class-keyed AndroidInjector factory map of whichever component
 * installs this module.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.ui.login.city.CityActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BindingModule_CityActivity.CityActivitySubcomponent.class)
public abstract class BindingModule_CityActivity {

    private BindingModule_CityActivity() {}

    // activity
    @ActivityScoped
    @Subcomponent()
    public interface CityActivitySubcomponent extends AndroidInjector<CityActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CityActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(CityActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CityActivitySubcomponent.Factory factory);

}
