/*
 * Contract a list presenter uses to report a page result or a failure.
 */
package com.dt.smart.leqi.base.common;

import com.dt.smart.leqi.network.parameter.bean.AllResBean;

public interface BaseListView extends BaseView {
    /**
     * 普通设置成功
     */
    void setSuccess(AllResBean models);

    /**
     * 设置失败
     */
    void setFail();
}
