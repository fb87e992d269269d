/*
 * Dagger module that binds the injectable InfoNicknamePresenter as this view's BasePresenter, one
 * instance per activity scope.
 */
package com.dt.smart.leqi.ui.my.revise.Infonickname;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InfoNicknameModule {
  @ActivityScoped
  @Binds
  abstract BasePresenter<InfoNicknameView> presenter(InfoNicknamePresenter infoNicknamePresenter);
}
