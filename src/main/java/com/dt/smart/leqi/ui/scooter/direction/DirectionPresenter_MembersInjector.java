/*
 * Injects the AppApiManager member that DirectionPresenter inherits from BasePresenter into an
 * existing instance. Every injectMembers call takes a fresh value from the provider. The presenter
 * declares no injected fields of its own.
 */
package com.dt.smart.leqi.ui.scooter.direction;

import com.dt.smart.leqi.base.common.BasePresenter_MembersInjector;
import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectionPresenter_MembersInjector implements MembersInjector<DirectionPresenter> {
    private final Provider<AppApiManager> mApiProvider;

    public DirectionPresenter_MembersInjector(Provider<AppApiManager> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    public static MembersInjector<DirectionPresenter> create(Provider<AppApiManager> mApiProvider) {
        return new DirectionPresenter_MembersInjector(mApiProvider);
    }

    @Override
    public void injectMembers(DirectionPresenter instance) {
        BasePresenter_MembersInjector.injectMApi(instance, mApiProvider.get());
    }
}
