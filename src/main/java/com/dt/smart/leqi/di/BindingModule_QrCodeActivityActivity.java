/*
 * Registers QrCodeActivity in Dagger's class-keyed map of injector factories, pointing it at an
 * activity-scoped subcomponent whose extra bindings come from QrCodeModule.
 */
package com.dt.smart.leqi.di;

import com.dt.smart.leqi.base.common.scope.ActivityScoped;
import com.dt.smart.leqi.ui.login.qr.QrCodeActivity;
import com.dt.smart.leqi.ui.login.qr.QrCodeModule;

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
@Module(subcomponents = BindingModule_QrCodeActivityActivity.QrCodeActivitySubcomponent.class)
public abstract class BindingModule_QrCodeActivityActivity {

    private BindingModule_QrCodeActivityActivity() {
    }

    /**
     * Dagger generates this abstract binding; the parameter is available only because the
     * subcomponent is listed in this module's annotation.
     */
    @Binds
    @IntoMap
    @ClassKey(QrCodeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QrCodeActivitySubcomponent.Factory builder);

    /**
     * Each injection creates a fresh subcomponent, so activity-scoped objects exist once per
     * injected activity.
     */
    @ActivityScoped
    @Subcomponent(modules = QrCodeModule.class)
    public interface QrCodeActivitySubcomponent extends AndroidInjector<QrCodeActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QrCodeActivity> {
        }
    }
}
