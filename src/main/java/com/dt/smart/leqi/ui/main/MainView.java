package com.dt.smart.leqi.ui.main;

import com.dt.smart.leqi.base.common.BaseView;

/**
 * Adds nothing to BaseView; MainActivity implements it for MainPresenter.
 */
public interface MainView extends BaseView {
}
