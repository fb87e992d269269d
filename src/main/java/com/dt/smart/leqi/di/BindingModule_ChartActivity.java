/*
 * Registers ChartActivity with Dagger Android. The component that installs this module gains a
 * child subcomponent built with ChartModule. That subcomponent's factory goes into the class-keyed
 * map of injector factories used to inject a ChartActivity.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.ui.record.chart.ChartActivity;
import com.dt.smart.leqi.ui.record.chart.ChartModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BindingModule_ChartActivity.ChartActivitySubcomponent.class)
public abstract class BindingModule_ChartActivity {

    private BindingModule_ChartActivity() {}

    // activity
    @ActivityScoped
    @Subcomponent(modules = ChartModule.class)
    public interface ChartActivitySubcomponent extends AndroidInjector<ChartActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChartActivity> {}
    }

    /**
     * The ClassKey must be unique among all contributed modules, because Dagger rejects duplicate
     * map keys when it builds the component.
     */
    @Binds
    @IntoMap
    @ClassKey(ChartActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ChartActivitySubcomponent.Factory factory);

}
