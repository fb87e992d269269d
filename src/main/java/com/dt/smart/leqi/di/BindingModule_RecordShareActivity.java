/*
 * Dagger Android binding for RecordShareActivity: it declares an activity-scoped subcomponent
 * built from RecordShareModule, and adds that subcomponent's factory, keyed by
 * RecordShareActivity.class, to the map dagger.android uses to find the right injector at
 * injection time.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.ui.record.share.RecordShareActivity;
import com.dt.smart.leqi.ui.record.share.RecordShareModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BindingModule_RecordShareActivity.RecordShareActivitySubcomponent.class)
public abstract class BindingModule_RecordShareActivity {

    private BindingModule_RecordShareActivity() {}

    @ActivityScoped
    @Subcomponent(modules = RecordShareModule.class)
    public interface RecordShareActivitySubcomponent extends AndroidInjector<RecordShareActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RecordShareActivity> {}
    }

    /**
     * Binds sets the factory interface as the map value without writing an implementation; Dagger
     * generates it from the subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(RecordShareActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RecordShareActivitySubcomponent.Factory factory);
}
