/*
 * View type for the share screen; it adds nothing to BaseView.
 */
package com.dt.smart.leqi.ui.record.share;

import com.dt.smart.leqi.base.common.BaseView;

public interface RecordShareView extends BaseView {
}
