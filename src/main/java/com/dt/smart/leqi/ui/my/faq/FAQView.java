/*
 * Marker type for the FAQ screen; it adds nothing to BaseListView.
 */
package com.dt.smart.leqi.ui.my.faq;

import com.dt.smart.leqi.base.common.BaseListView;

public interface FAQView extends BaseListView {
}
