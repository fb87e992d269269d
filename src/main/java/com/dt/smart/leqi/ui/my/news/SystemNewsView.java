/*
 * List view callbacks plus msg_clear, which the presenter calls after a clear-all or a delete
 * succeeds.
 */
package com.dt.smart.leqi.ui.my.news;

import com.dt.smart.leqi.base.common.BaseListView;

public interface SystemNewsView extends BaseListView {
    void msg_clear();
}
