/*
 * Registers ReviseInfoActivity in Dagger's class-keyed injector factory map with an
 * activity-scoped subcomponent that lists no modules of its own.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.ui.my.revise.ReviseInfoActivity;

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
@Module(subcomponents = BindingModule_ReviseInfoActivity.ReviseInfoActivitySubcomponent.class)
public abstract class BindingModule_ReviseInfoActivity {

    private BindingModule_ReviseInfoActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ReviseInfoActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReviseInfoActivitySubcomponent.Factory builder);

    /**
     * With no modules, the subcomponent can supply only the activity instance and bindings
     * inherited from its parent component. Anything else the activity injects must come from
     * there.
     */
    @ActivityScoped
    @Subcomponent
    public interface ReviseInfoActivitySubcomponent extends AndroidInjector<ReviseInfoActivity> {

        /**
         * create binds the activity.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReviseInfoActivity> {
        }
    }
}
