/*
 * Connects FAQActivity to Dagger Android. It declares a child subcomponent that uses FAQModule and
 * maps FAQActivity.class to that subcomponent's factory in the injector factory map.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.ui.my.faq.FAQActivity;
import com.dt.smart.leqi.ui.my.faq.FAQModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BindingModule_FaqActivity.FAQActivitySubcomponent.class)
public abstract class BindingModule_FaqActivity {

    private BindingModule_FaqActivity() {}

    // activity
    @ActivityScoped
    @Subcomponent(modules = FAQModule.class)
    public interface FAQActivitySubcomponent extends AndroidInjector<FAQActivity> {
        /**
         * Dagger generates the implementation of this factory. Its create method receives the
         * activity and returns the subcomponent that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FAQActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(FAQActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FAQActivitySubcomponent.Factory factory);

}
