/*
 * Registers SuccessRegisterActivity under its class key in Dagger's multibound injector factory
 * map. The value builds an activity-scoped subcomponent that installs SuccessRegisterModule.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.ui.register.success.SuccessRegisterActivity;
import com.dt.smart.leqi.ui.register.success.SuccessRegisterModule;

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
@Module(subcomponents = BindingModule_SuccessRegisterActivity.SuccessRegisterActivitySubcomponent.class)
public abstract class BindingModule_SuccessRegisterActivity {

    /**
     * Private constructor; Dagger only reads the annotations and never needs an instance of this
     * abstract class.
     */
    private BindingModule_SuccessRegisterActivity() {
    }

    /**
     * Lookup uses the activity's exact runtime class, so only SuccessRegisterActivity itself
     * matches.
     */
    @Binds
    @IntoMap
    @ClassKey(SuccessRegisterActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SuccessRegisterActivitySubcomponent.Factory builder);

    /**
     * Scoped objects are kept per subcomponent, one per injected activity.
     */
    @ActivityScoped
    @Subcomponent(modules  = SuccessRegisterModule.class)
    public interface SuccessRegisterActivitySubcomponent extends AndroidInjector<SuccessRegisterActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SuccessRegisterActivity> {
        }
    }
}
