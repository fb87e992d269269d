/*
 * Shows the near unlock configuration screen: the activity_near_unlock_conf layout under the
 * nearOpenLockConfig title, with the gradual status bar and no listeners or logic of its own.
 * Dagger fills the presenter field, and createPresenter hands that field to the base activity.
 */
package com.dt.smart.leqi.ui.scooter.configuration;

import android.os.Bundle;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BaseActivity;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.enums.StatusBarMode;

import javax.inject.Inject;

/**
 * Near unlock configuration screen, registered with Dagger; nothing in the app starts it (the
 * settings row opens DistanceSetActivity).
 */
public class NearUnlockConfActivity extends BaseActivity<NearUnlockConfView> implements NearUnlockConfView {

    @Inject
    NearUnlockConfPresenter presenter;

    @Override
    protected boolean isOpenDagger() {
        return true;
    }

    @Override
    protected BasePresenter<NearUnlockConfView> createPresenter() {
        // Returns the injected field as it is, so injection has to run before the base class asks
        // for the presenter.
        return presenter;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_near_unlock_conf;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(getString(R.string.nearOpenLockConfig));
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }

    @Override
    protected StatusBarMode showBarStatus() {
        return StatusBarMode.Gradual;
    }
}
