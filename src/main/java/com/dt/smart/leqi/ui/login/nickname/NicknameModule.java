/*
 * Tells Dagger to supply BasePresenter<NicknameView> with the injectable NicknamePresenter, one
 * instance per activity scope.
 */
package com.dt.smart.leqi.ui.login.nickname;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NicknameModule {

    @ActivityScoped
    @Binds
    abstract BasePresenter<NicknameView> presenter(NicknamePresenter presenter);

}
