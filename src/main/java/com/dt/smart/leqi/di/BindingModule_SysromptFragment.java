/*
 * Registers SysSysPromptFragment in Dagger's class-keyed injector map, backed by a fragment-scoped
 * subcomponent that installs SysPromptFragmentModule. The fragment's injection then draws on that
 * module and on the parent graph.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.FragmentScoped;
import com.dt.smart.leqi.ui.scooter.prompt.sysprompt.SysPromptFragmentModule;
import com.dt.smart.leqi.ui.scooter.prompt.sysprompt.SysSysPromptFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Fragment class (key)
 * with its corresponding
 * {@link AndroidInjector.Factory}
 */
@Module(subcomponents = BindingModule_SysromptFragment. SysSysPromptFragmentSubcomponent.class)
public abstract class BindingModule_SysromptFragment {

    private BindingModule_SysromptFragment() {
    }

    /**
     * The key is SysSysPromptFragment.class, which must match the fragment's runtime class exactly
     * to be found.
     */
    @Binds
    @IntoMap
    @ClassKey(SysSysPromptFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SysSysPromptFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent(modules  = SysPromptFragmentModule.class)
    public interface SysSysPromptFragmentSubcomponent extends AndroidInjector<SysSysPromptFragment> {

        /**
         * create takes the fragment and binds it into the new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SysSysPromptFragment> {
        }
    }
}
