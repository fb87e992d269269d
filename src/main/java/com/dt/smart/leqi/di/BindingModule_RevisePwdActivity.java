/*
 * Maps RevisePwdActivity to the injector factory of an activity-scoped subcomponent, installed
 * from RevisePwdModule, in Dagger's multibound map keyed by class.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.ui.my.pwd.RevisePwdActivity;
import com.dt.smart.leqi.ui.my.pwd.RevisePwdModule;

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
@Module(subcomponents = BindingModule_RevisePwdActivity.RevisePwdActivitySubcomponent.class)
public abstract class BindingModule_RevisePwdActivity {

    private BindingModule_RevisePwdActivity() {
    }

    /**
     * Dagger resolves the parameter to the factory of the subcomponent declared in this module's
     * annotation.
     */
    @Binds
    @IntoMap
    @ClassKey(RevisePwdActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RevisePwdActivitySubcomponent.Factory builder);

    /**
     * Scoped bindings here live as long as this subcomponent, which is created once per injected
     * activity.
     */
    @ActivityScoped
    @Subcomponent(modules  = RevisePwdModule.class)
    public interface RevisePwdActivitySubcomponent extends AndroidInjector<RevisePwdActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RevisePwdActivity> {
        }
    }
}
