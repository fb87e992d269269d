/*
 * Presenter for the watch choosing screen that adds nothing to BasePresenter beyond an injectable
 * constructor.
 */
package com.dt.smart.leqi.ui.scooter.bind;

import com.dt.smart.leqi.base.common.BasePresenter;

import javax.inject.Inject;

public class WatchChoosePresenter extends BasePresenter<WatchChooseView> {

    @Inject
    public WatchChoosePresenter() {
    }

}
