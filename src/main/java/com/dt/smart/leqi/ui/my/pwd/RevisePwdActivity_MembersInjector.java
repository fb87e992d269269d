/*
 * Sets the activity's presenter field from a provider: injectMembers fetches one presenter per
 * call and passes it to injectMPresenter, which writes the field directly.
 */
package com.dt.smart.leqi.ui.my.pwd;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevisePwdActivity_MembersInjector implements MembersInjector<RevisePwdActivity> {
    private final Provider<RevisePwdPresenter> mPresenterProvider;

    public RevisePwdActivity_MembersInjector(Provider<RevisePwdPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RevisePwdActivity> create(Provider<RevisePwdPresenter> mPresenterProvider) {
        return new RevisePwdActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RevisePwdActivity instance) {
        // Each call asks the provider anew; whether that yields a shared instance depends on the
        // provider's scope.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(RevisePwdActivity instance, RevisePwdPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
