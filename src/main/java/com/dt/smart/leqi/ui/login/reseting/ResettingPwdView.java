/*
 * Adds no callbacks beyond BaseView, because the presenter finishes the reset screen itself.
 */
package com.dt.smart.leqi.ui.login.reseting;

import com.dt.smart.leqi.base.common.BaseView;

public interface ResettingPwdView extends BaseView {
}
