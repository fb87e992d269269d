/*
 * Wires CitySearchActivity into Dagger Android. Listing the subcomponent on the module makes it a
 * child of the installing component, and the @Binds method exposes its factory under the
 * activity's class.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.ui.login.city.CitySearchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BindingModule_CitySearchActivity.CitySearchActivitySubcomponent.class)
public abstract class BindingModule_CitySearchActivity {

    private BindingModule_CitySearchActivity() {}

    // activity
    @ActivityScoped
    @Subcomponent()
    public interface CitySearchActivitySubcomponent extends AndroidInjector<CitySearchActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CitySearchActivity> {}
    }

    /**
     * At injection time, looking up CitySearchActivity.class in the map returns this factory. Its
     * create call then builds a new subcomponent for each activity instance.
     */
    @Binds
    @IntoMap
    @ClassKey(CitySearchActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CitySearchActivitySubcomponent.Factory factory);

}
