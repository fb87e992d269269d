/*
 * Registers RecordFragment with Dagger Android. It declares a fragment-scoped subcomponent using
 * RecordModule and a map entry under RecordFragment.class that points to the subcomponent's
 * factory.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.FragmentScoped;
import com.dt.smart.leqi.ui.record.RecordFragment;
import com.dt.smart.leqi.ui.record.RecordModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BindingModule_NewRecordActivity.RecordFragmentSubcomponent.class)
public abstract class BindingModule_NewRecordActivity {

    private BindingModule_NewRecordActivity() {}

    // fragment
    @FragmentScoped
    @Subcomponent(modules = RecordModule.class)
    public interface RecordFragmentSubcomponent extends AndroidInjector<RecordFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RecordFragment> {
            
        }
    }

    /**
     * The dispatching injector finds this factory by RecordFragment.class. The factory's create
     * call then builds a subcomponent that injects that fragment instance with RecordModule's
     * bindings.
     */
    @Binds
    @IntoMap
    @ClassKey(RecordFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RecordFragmentSubcomponent.Factory factory);
    
}
