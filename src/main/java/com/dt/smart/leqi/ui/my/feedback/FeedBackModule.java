/*
 * Binds FeedBackPresenter as the BasePresenter<FeedBackView> under the activity scope, so code
 * asking for the base type within one scope gets one shared instance.
 */
package com.dt.smart.leqi.ui.my.feedback;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FeedBackModule {

  @ActivityScoped
  @Binds
  abstract BasePresenter<FeedBackView> presenter(FeedBackPresenter value);

}
