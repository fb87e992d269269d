/*
 * Marker view type for this screen, adding nothing to BaseView.
 */
package com.dt.smart.leqi.ui.my.pwd;

import com.dt.smart.leqi.base.common.BaseView;

public interface RevisePwdView extends BaseView {
}
