package com.dt.smart.leqi.ui.scooter.configuration;

import com.dt.smart.leqi.base.common.BaseView;

/**
 * View contract for the near unlock configuration screen; it adds nothing to BaseView.
 */
public interface NearUnlockConfView extends BaseView {
}
