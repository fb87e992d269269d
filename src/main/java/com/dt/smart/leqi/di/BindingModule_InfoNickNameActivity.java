/*
 * Registers InfoNickNameActivity with Dagger Android. It declares an activity-scoped subcomponent
 * built from InfoNicknameModule, which is created through a factory bound into the class-keyed
 * AndroidInjector factory map of the installing component.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.ui.my.revise.Infonickname.InfoNickNameActivity;
import com.dt.smart.leqi.ui.my.revise.Infonickname.InfoNicknameModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BindingModule_InfoNickNameActivity.InfoNickNameActivitySubcomponent.class)
public abstract class BindingModule_InfoNickNameActivity {

    private BindingModule_InfoNickNameActivity() {}

    // activity
    @ActivityScoped
    @Subcomponent(modules = InfoNicknameModule.class)
    public interface InfoNickNameActivitySubcomponent extends AndroidInjector<InfoNickNameActivity> {
        /**
         * AndroidInjector.Factory gives this interface a single create method that takes the
         * activity. Dagger supplies the implementation, so InfoNickNameActivity needs no
         * hand-written wiring to receive its fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InfoNickNameActivity> {}
    }

    @Binds
    @IntoMap
    @ClassKey(InfoNickNameActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            InfoNickNameActivitySubcomponent.Factory factory);

}
