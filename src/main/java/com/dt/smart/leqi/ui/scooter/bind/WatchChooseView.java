/*
 * View contract for the watch choosing screen that adds nothing to BaseView.
 */
package com.dt.smart.leqi.ui.scooter.bind;

import com.dt.smart.leqi.base.common.BaseView;

public interface WatchChooseView  extends BaseView {
}
