/*
 * Creates DirectionPresenter instances for injection. get builds a presenter through newInstance,
 * then fills the mApi member declared on BasePresenter from the provider. newInstance alone leaves
 * mApi unset, so callers who skip get must inject it themselves.
 */
package com.dt.smart.leqi.ui.scooter.direction;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectionPresenter_Factory implements Factory<DirectionPresenter> {
    private final Provider<AppApiManager> mApiProvider;

    public DirectionPresenter_Factory(Provider<AppApiManager> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    @Override
    public DirectionPresenter get() {
        // Construction comes first, because member injection needs an existing instance.
        DirectionPresenter instance = newInstance();
        BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
        return instance;
    }

    public static DirectionPresenter_Factory create(Provider<AppApiManager> mApiProvider) {
        return new DirectionPresenter_Factory(mApiProvider);
    }

    public static DirectionPresenter newInstance() {
        return new DirectionPresenter();
    }
}
