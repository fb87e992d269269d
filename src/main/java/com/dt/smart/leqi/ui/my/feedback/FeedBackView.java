/*
 * Marker type for the feedback screen; it adds nothing to BaseListView.
 */
package com.dt.smart.leqi.ui.my.feedback;

import com.dt.smart.leqi.base.common.BaseListView;

public interface  FeedBackView extends BaseListView {
}
