/*
 * Registers UpdateActivity in Dagger's class-keyed injector factory map, linking it to an
 * activity-scoped subcomponent that installs UpdateModule alongside the parent graph.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.ui.scooter.update.UpdateActivity;
import com.dt.smart.leqi.ui.scooter.update.UpdateModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Activity class (key)
 * with its corresponding
 * {@link AndroidInjector.Factory}
 */
@Module(subcomponents = BindingModule_UpdateActivity.UpdateActivitySubcomponent.class)
public abstract class BindingModule_UpdateActivity {

    private BindingModule_UpdateActivity() {
    }

    /**
     * Only this abstract declaration is written; Dagger supplies the body and places the entry
     * under UpdateActivity.class.
     */
    @Binds
    @IntoMap
    @ClassKey(UpdateActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpdateActivitySubcomponent.Factory builder);

    /**
     * Scoped objects exist once per subcomponent, which is built anew for each injection.
     */
    @ActivityScoped
    @Subcomponent(modules  = UpdateModule.class)
    public interface UpdateActivitySubcomponent extends AndroidInjector<UpdateActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UpdateActivity> {
        }
    }
}
