/*
 * Injects an existing SuccessRegisterPresenter. injectMembers sets BasePresenter's mApi through
 * that class's injector, then this class's own mApi, drawing each from a separate provider. The
 * static injectMApi writes only the subclass field, so calling it alone leaves the base field as
 * it was.
 */
package com.dt.smart.leqi.ui.register.success;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuccessRegisterPresenter_MembersInjector implements MembersInjector<SuccessRegisterPresenter> {

    private final Provider<AppApiManager> baseApiProvider;

    private final Provider<AppApiManager> mApiProvider;

    public SuccessRegisterPresenter_MembersInjector(Provider<AppApiManager> baseApiProvider, Provider<AppApiManager> mApiProvider) {
        this.baseApiProvider = baseApiProvider;
        this.mApiProvider = mApiProvider;
    }

    public static MembersInjector<SuccessRegisterPresenter> create(Provider<AppApiManager> baseApiProvider, Provider<AppApiManager> mApiProvider) {
        return new SuccessRegisterPresenter_MembersInjector(baseApiProvider, mApiProvider);
    }

    @Override
    public void injectMembers(SuccessRegisterPresenter instance) {
        BasePresenter_MembersInjector.injectMApi(instance, baseApiProvider.get());
        injectMApi(instance, mApiProvider.get());
    }

    public static void injectMApi(SuccessRegisterPresenter instance, AppApiManager mApi) {
        instance.mApi = mApi;
    }
}
