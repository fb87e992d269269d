/*
 * Presenter for the near unlock screen, adding nothing to BasePresenter's behaviour.
 */
package com.dt.smart.leqi.ui.scooter.configuration;

import com.dt.smart.leqi.base.common.BasePresenter;

import javax.inject.Inject;

public class NearUnlockConfPresenter extends BasePresenter<NearUnlockConfView> {

    @Inject
    public NearUnlockConfPresenter() {
    }
}
