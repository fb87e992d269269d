/*
 * Binds FAQPresenter as the BasePresenter<FAQView> under the activity scope, so one instance is
 * shared within that scope.
 */
package com.dt.smart.leqi.ui.my.faq;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FAQModule {

  @ActivityScoped
  @Binds
  abstract BasePresenter<FAQView> presenter(FAQPresenter value);

}
