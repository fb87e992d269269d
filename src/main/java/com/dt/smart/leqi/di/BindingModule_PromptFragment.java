/*
 * Maps PromptFragment to the factory of its own fragment-scoped subcomponent in Dagger's
 * multibound injector map. Injecting a PromptFragment then builds that subcomponent with
 * PromptFragmentModule's bindings.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.FragmentScoped;
import com.dt.smart.leqi.ui.scooter.prompt.message.PromptFragment;
import com.dt.smart.leqi.ui.scooter.prompt.message.PromptFragmentModule;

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
@Module(subcomponents = BindingModule_PromptFragment.PromptFragmentSubcomponent.class)
public abstract class BindingModule_PromptFragment {

    private BindingModule_PromptFragment() {
    }

    /**
     * A second entry under the same class key anywhere in the graph fails the build as a duplicate
     * map key.
     */
    @Binds
    @IntoMap
    @ClassKey(PromptFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PromptFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent(modules  = PromptFragmentModule.class)
    public interface PromptFragmentSubcomponent extends AndroidInjector<PromptFragment> {

        /**
         * Its create method binds the fragment instance into the new subcomponent graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PromptFragment> {
        }
    }
}
