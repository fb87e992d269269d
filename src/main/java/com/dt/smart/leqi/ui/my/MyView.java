/*
 * Callbacks the presenter uses to reach the profile fragment and return medal results.
 */
package com.dt.smart.leqi.ui.my;

import com.dt.smart.leqi.base.common.BaseFragment;
import com.dt.smart.leqi.base.common.BaseView;

public interface MyView extends BaseView {
    BaseFragment<MyView> getBaseFragment();

    void medal_list_fail();

    void medal_list_success(int num);
}
