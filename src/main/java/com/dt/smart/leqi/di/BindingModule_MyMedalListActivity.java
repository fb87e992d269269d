/*
 * Declares the Dagger Android injector for MyMedalListActivity. It adds an activity-scoped child
 * subcomponent with MyMedalListModule, plus a @Binds map contribution so the activity's class
 * resolves to that subcomponent's factory.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.ui.my.medal.MyMedalListActivity;
import com.dt.smart.leqi.ui.my.medal.MyMedalListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BindingModule_MyMedalListActivity.MyMedalListActivitySubcomponent.class)
public abstract class BindingModule_MyMedalListActivity {

    /**
     * Dagger never needs an instance of a module whose bindings are all abstract.
     */
    private BindingModule_MyMedalListActivity() {}

    // activity
    @ActivityScoped
    @Subcomponent(modules = MyMedalListModule.class)
    public interface MyMedalListActivitySubcomponent extends AndroidInjector<MyMedalListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyMedalListActivity> {}
    }

    /**
     * Because the map is keyed by class, a second contribution for MyMedalListActivity anywhere in
     * the graph is a build error.
     */
    @Binds
    @IntoMap
    @ClassKey(MyMedalListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MyMedalListActivitySubcomponent.Factory factory);

}
