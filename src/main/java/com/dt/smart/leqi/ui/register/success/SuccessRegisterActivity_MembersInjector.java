/*
 * Sets the activity's package-private mPresenter field from a Dagger provider. injectMembers draws
 * one presenter per call and hands it to the static setter, which can also be called directly with
 * a presenter already in hand.
 */
package com.dt.smart.leqi.ui.register.success;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuccessRegisterActivity_MembersInjector implements MembersInjector<SuccessRegisterActivity> {

    private final Provider<SuccessRegisterPresenter> mPresenterProvider;

    public SuccessRegisterActivity_MembersInjector(Provider<SuccessRegisterPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SuccessRegisterActivity> create(Provider<SuccessRegisterPresenter> mPresenterProvider) {
        return new SuccessRegisterActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SuccessRegisterActivity instance) {
        // Each call asks the provider again; whether that returns a shared presenter depends on
        // the binding's scope.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(SuccessRegisterActivity instance, SuccessRegisterPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
