/*
 * Defines the activity-scoped subcomponent that injects AboutActivity with AboutModule, and binds
 * its factory into the map keyed by AboutActivity.class so the dispatching injector can find it.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.ui.my.about.AboutActivity;
import com.dt.smart.leqi.ui.my.about.AboutModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = BindingModule_AboutActivity.AboutActivitySubcomponent.class
)
public abstract class BindingModule_AboutActivity {
    private BindingModule_AboutActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(AboutActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BindingModule_AboutActivity.AboutActivitySubcomponent.Factory builder);

    @ActivityScoped
    @Subcomponent(
            modules = {AboutModule.class}
    )
    public interface AboutActivitySubcomponent extends AndroidInjector<AboutActivity> {
        // The factory receives the activity instance and binds it, so bindings in AboutModule can
        // depend on that AboutActivity.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AboutActivity> {
        }
    }

}
