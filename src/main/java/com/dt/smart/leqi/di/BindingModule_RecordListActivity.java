/*
 * Adds RecordListActivity to Dagger's multibound map of injector factories. The entry's value
 * builds an activity-scoped subcomponent that draws on RecordListModule and on the parent graph.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.ui.record.list.RecordListActivity;
import com.dt.smart.leqi.ui.record.list.RecordListModule;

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
@Module(subcomponents = BindingModule_RecordListActivity.RecordListActivitySubcomponent.class)
public abstract class BindingModule_RecordListActivity {

    /**
     * The private constructor keeps this binding-only holder from being subclassed outside this
     * class.
     */
    private BindingModule_RecordListActivity() {
    }

    /**
     * The entry is looked up by the activity's runtime class when it asks to be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(RecordListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecordListActivitySubcomponent.Factory builder);

    /**
     * Scoped bindings are shared only within one activity's subcomponent.
     */
    @ActivityScoped
    @Subcomponent(modules  = RecordListModule.class)
    public interface RecordListActivitySubcomponent extends AndroidInjector<RecordListActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RecordListActivity> {
        }
    }
}
