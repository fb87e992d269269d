/*
 * Makes NearUnlockConfActivity injectable with Dagger Android. The installing component gains a
 * subcomponent built from NearUnlockConfModule, and its factory is stored in the class-keyed
 * AndroidInjector factory map used at injection.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.ui.scooter.configuration.NearUnlockConfActivity;
import com.dt.smart.leqi.ui.scooter.configuration.NearUnlockConfModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BindingModule_NearUnlockConfActivity.NearUnlockConfActivitySubcomponent.class)
public abstract class BindingModule_NearUnlockConfActivity {

    private BindingModule_NearUnlockConfActivity() {}

    // activity
    @ActivityScoped
    @Subcomponent(modules = NearUnlockConfModule.class)
    public interface NearUnlockConfActivitySubcomponent extends AndroidInjector<NearUnlockConfActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NearUnlockConfActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(NearUnlockConfActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            NearUnlockConfActivitySubcomponent.Factory factory);

}
