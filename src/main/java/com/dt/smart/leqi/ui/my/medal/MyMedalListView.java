/*
 * Callbacks the medal presenter drives: setSuccess receives the fetched MedalBean, and setFail is
 * called on an app error code.
 */
package com.dt.smart.leqi.ui.my.medal;

import com.dt.smart.leqi.base.common.BaseView;
import com.dt.smart.leqi.network.parameter.bean.MedalBean;

public interface MyMedalListView extends BaseView {
    void setFail();

    void setSuccess(MedalBean mBean);
}
