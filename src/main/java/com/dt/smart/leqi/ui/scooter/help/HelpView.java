/*
 * Marker type for the help screen, adding nothing to BaseListView.
 */
package com.dt.smart.leqi.ui.scooter.help;

import com.dt.smart.leqi.base.common.BaseListView;

public interface HelpView extends BaseListView {
}
