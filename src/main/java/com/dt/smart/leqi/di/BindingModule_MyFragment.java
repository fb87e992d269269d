/*
 * Wires MyFragment into Dagger Android. It declares a fragment-scoped subcomponent that carries
 * MyModule, plus a map entry keyed by MyFragment.class that exposes the subcomponent's factory.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.FragmentScoped;
import com.dt.smart.leqi.ui.my.MyFragment;
import com.dt.smart.leqi.ui.my.MyModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BindingModule_MyFragment.MyFragmentSubcomponent.class)
public abstract class BindingModule_MyFragment {

    private BindingModule_MyFragment() {}

    // fragment
    @FragmentScoped
    @Subcomponent(modules = MyModule.class)
    public interface MyFragmentSubcomponent extends AndroidInjector<MyFragment> {
        /**
         * Dagger generates this factory. Each create call with a MyFragment yields a new
         * subcomponent, so fragment-scoped objects are not shared between fragment instances.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(MyFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MyFragmentSubcomponent.Factory factory);

}
