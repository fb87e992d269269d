/*
 * Gives NicknameActivity a Dagger Android injector. An activity-scoped subcomponent using
 * NicknameModule is attached to the installing component, and its factory is bound into the map
 * keyed by the activity's class.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.ui.login.nickname.NicknameActivity;
import com.dt.smart.leqi.ui.login.nickname.NicknameModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BindingModule_NicknameActivity.NicknameActivitySubcomponent.class)
public abstract class BindingModule_NicknameActivity {

    private BindingModule_NicknameActivity() {}

    // activity
    @ActivityScoped
    @Subcomponent(modules = NicknameModule.class)
    public interface NicknameActivitySubcomponent extends AndroidInjector<NicknameActivity> {
        /**
         * Dagger implements this factory and the parent component holds it. Its create method
         * takes the NicknameActivity and returns that activity's subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NicknameActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(NicknameActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            NicknameActivitySubcomponent.Factory factory);

}
