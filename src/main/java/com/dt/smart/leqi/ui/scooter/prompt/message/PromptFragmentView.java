/*
 * Callbacks the presenter makes on the fragment: list results or failure, the hosting fragment,
 * and the reload after a clear or delete.
 */
package com.dt.smart.leqi.ui.scooter.prompt.message;

import com.dt.smart.leqi.base.common.BaseListFragment;
import com.dt.smart.leqi.base.common.BaseView;
import com.dt.smart.leqi.network.parameter.bean.AllResBean;

public interface PromptFragmentView extends BaseView {
    void setSuccess(AllResBean allResBean);

    void setFail();

    BaseListFragment<PromptFragmentView> getFragment();

    void allReadSuccess();
}
