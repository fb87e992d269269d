/*
 * Makes FeedBackDetailsActivity injectable through Dagger Android. Each injection builds a new
 * activity-scoped subcomponent from FeedBackDetailsModule. It does so through a factory looked up
 * by the activity's class in a multibound map.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.ui.my.feedback.details.FeedBackDetailsActivity;
import com.dt.smart.leqi.ui.my.feedback.details.FeedBackDetailsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BindingModule_FeedBackDetailsActivity.FeedBackDetailsActivitySubcomponent.class)
public abstract class BindingModule_FeedBackDetailsActivity {

    private BindingModule_FeedBackDetailsActivity() {}

    // activity
    @ActivityScoped
    @Subcomponent(modules = FeedBackDetailsModule.class)
    public interface FeedBackDetailsActivitySubcomponent extends AndroidInjector<FeedBackDetailsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FeedBackDetailsActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(FeedBackDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FeedBackDetailsActivitySubcomponent.Factory factory);

}
