/*
 * Registers FeedBackActivity for member injection. The installing component gets a child
 * subcomponent built with FeedBackModule. The factory binding is added to the class-keyed map that
 * the Android injector consults.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.ui.my.feedback.FeedBackActivity;
import com.dt.smart.leqi.ui.my.feedback.FeedBackModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BindingModule_FeedBackActivity.FeedBackActivitySubcomponent.class)
public abstract class BindingModule_FeedBackActivity {

    private BindingModule_FeedBackActivity() {}

    // activity
    @ActivityScoped
    @Subcomponent(modules = FeedBackModule.class)
    public interface FeedBackActivitySubcomponent extends AndroidInjector<FeedBackActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FeedBackActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(FeedBackActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FeedBackActivitySubcomponent.Factory factory);

}
