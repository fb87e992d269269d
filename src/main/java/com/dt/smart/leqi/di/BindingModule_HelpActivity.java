/*
 * Hooks HelpActivity into Dagger Android. It declares a HelpModule-backed subcomponent under the
 * installing component and adds its factory to the map through which injection is dispatched by
 * class.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.ui.scooter.help.HelpActivity;
import com.dt.smart.leqi.ui.scooter.help.HelpModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BindingModule_HelpActivity.HelpActivitySubcomponent.class)
public abstract class BindingModule_HelpActivity {

    private BindingModule_HelpActivity() {}

    // activity
    @ActivityScoped
    @Subcomponent(modules = HelpModule.class)
    public interface HelpActivitySubcomponent extends AndroidInjector<HelpActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HelpActivity> {}
    }

    /**
     * If HelpActivity is injected while this module is not installed, the map has no entry for it
     * and the dispatching injector fails at run time.
     */
    @Binds
    @IntoMap
    @ClassKey(HelpActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            HelpActivitySubcomponent.Factory factory);

}
