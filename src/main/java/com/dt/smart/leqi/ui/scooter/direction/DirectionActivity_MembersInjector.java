/*
 * Sets DirectionActivity's injected mPresenter field with a presenter from the provider.
 * injectMembers asks the provider on every call. injectMPresenter writes the field directly, so
 * that field must stay non-private.
 */
package com.dt.smart.leqi.ui.scooter.direction;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectionActivity_MembersInjector implements MembersInjector<DirectionActivity> {
    private final Provider<DirectionPresenter> mPresenterProvider;

    public DirectionActivity_MembersInjector(Provider<DirectionPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DirectionActivity> create(Provider<DirectionPresenter> mPresenterProvider) {
        return new DirectionActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DirectionActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(DirectionActivity instance, DirectionPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
