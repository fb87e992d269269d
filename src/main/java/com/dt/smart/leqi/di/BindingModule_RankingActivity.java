/*
 * Ties RankingActivity, as a map key, to the injector factory of an activity-scoped subcomponent
 * built with RankingModule. The activity receives its fields from that graph.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.ui.record.ranking.RankingActivity;
import com.dt.smart.leqi.ui.record.ranking.RankingModule;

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
@Module(subcomponents = BindingModule_RankingActivity.RankingActivitySubcomponent.class)
public abstract class BindingModule_RankingActivity {

    private BindingModule_RankingActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(RankingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RankingActivitySubcomponent.Factory builder);

    /**
     * Dagger rejects this scope if the component installing this module carries the same scope
     * annotation.
     */
    @ActivityScoped
    @Subcomponent(modules  = RankingModule.class)
    public interface RankingActivitySubcomponent extends AndroidInjector<RankingActivity> {

        /**
         * create takes the activity and binds it for injection.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RankingActivity> {
        }
    }
}
