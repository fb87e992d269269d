/*
 * Binds ResettingPwdActivity to the factory of its activity-scoped subcomponent inside Dagger's
 * class-keyed injector map. The subcomponent adds ResettingPwdModule's bindings to those of its
 * parent.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.ui.login.reseting.ResettingPwdActivity;
import com.dt.smart.leqi.ui.login.reseting.ResettingPwdModule;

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
@Module(subcomponents = BindingModule_ResettingPwdActivity.ResettingPwdActivitySubcomponent.class)
public abstract class BindingModule_ResettingPwdActivity {

    private BindingModule_ResettingPwdActivity() {
    }

    /**
     * Duplicate class keys across installed modules make Dagger fail at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(ResettingPwdActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResettingPwdActivitySubcomponent.Factory builder);

    /**
     * One subcomponent is made per injection, so scoped objects are not shared between two
     * activity instances.
     */
    @ActivityScoped
    @Subcomponent(modules  = ResettingPwdModule.class)
    public interface ResettingPwdActivitySubcomponent extends AndroidInjector<ResettingPwdActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ResettingPwdActivity> {
        }
    }
}
