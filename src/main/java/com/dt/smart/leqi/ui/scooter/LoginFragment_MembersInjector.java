/*
 * Fills LoginFragment's two package-private injected fields, mApi and mPresenter, from Dagger
 * providers. injectMembers sets mApi and then mPresenter, drawing a fresh value from each provider
 * per call. The static setters let a caller assign either field with a value it already holds.
 */
package com.dt.smart.leqi.ui.scooter;

import com.dt.smart.leqi.network.AppApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {

    private final Provider<AppApiManager> mApiProvider;

    private final Provider<ScooterPresenter> mPresenterProvider;

    public LoginFragment_MembersInjector(Provider<AppApiManager> mApiProvider,
                                         Provider<ScooterPresenter> mPresenterProvider) {
        this.mApiProvider = mApiProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LoginFragment> create(Provider<AppApiManager> mApiProvider,
                                                        Provider<ScooterPresenter> mPresenterProvider) {
        return new LoginFragment_MembersInjector(mApiProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(LoginFragment instance) {
        // Neither setter reads the other field, so the order of these two assignments does not
        // matter.
        injectMApi(instance, mApiProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMApi(LoginFragment instance, AppApiManager mApi) {
        instance.mApi = mApi;
    }

    public static void injectMPresenter(LoginFragment instance, ScooterPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
