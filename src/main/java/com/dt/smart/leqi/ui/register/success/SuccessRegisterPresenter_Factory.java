/*
 * Builds SuccessRegisterPresenter instances for Dagger. get creates the object with its empty
 * constructor and then fills two AppApiManager fields: the one declared in BasePresenter and the
 * one declared in SuccessRegisterPresenter. Each field comes from its own provider.
 */
package com.dt.smart.leqi.ui.register.success;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuccessRegisterPresenter_Factory implements Factory<SuccessRegisterPresenter> {

    private final Provider<AppApiManager> baseApiProvider;
    private final Provider<AppApiManager> mApiProvider;

    public SuccessRegisterPresenter_Factory(Provider<AppApiManager> baseApiProvider,
                                            Provider<AppApiManager> mApiProvider) {
        this.baseApiProvider = baseApiProvider;
        this.mApiProvider = mApiProvider;
    }

    @Override
    public SuccessRegisterPresenter get() {
        SuccessRegisterPresenter instance = newInstance();
        // Base class field first, then the subclass field. Each provider is asked separately, so
        // the two fields hold the same object only if the binding returns the same instance.
        BasePresenter_MembersInjector.injectMApi(instance, baseApiProvider.get());
        SuccessRegisterPresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
        return instance;
    }

    public static SuccessRegisterPresenter_Factory create(Provider<AppApiManager> baseApiProvider,
                                                          Provider<AppApiManager> mApiProvider) {
        return new SuccessRegisterPresenter_Factory(baseApiProvider, mApiProvider);
    }

    /**
     * Performs no injection; a presenter from here alone has both mApi fields null until an
     * injector runs.
     */
    public static SuccessRegisterPresenter newInstance() {
        return new SuccessRegisterPresenter();
    }
}
