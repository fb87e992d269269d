/*
 * Provides HaveFeedBackActivity's Dagger Android entry. It declares an activity-scoped
 * subcomponent with no extra modules, plus a class-keyed map entry pointing to its factory so the
 * dispatching injector can create it.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.ui.my.feedback.have.HaveFeedBackActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BindingModule_HaveFeedBackActivity.HaveFeedBackActivitySubcomponent.class)
public abstract class BindingModule_HaveFeedBackActivity {

    private BindingModule_HaveFeedBackActivity() {}

    // activity
    @ActivityScoped
    @Subcomponent()
    public interface HaveFeedBackActivitySubcomponent extends AndroidInjector<HaveFeedBackActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HaveFeedBackActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(HaveFeedBackActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            HaveFeedBackActivitySubcomponent.Factory factory);

}
