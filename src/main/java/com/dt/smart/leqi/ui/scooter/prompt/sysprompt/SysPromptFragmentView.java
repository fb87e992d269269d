/*
 * Callbacks the presenter uses to report list data, load failures and completed clear or delete
 * actions. getFragment gives the presenter the fragment for lifecycle binding and as the dialog's
 * activity source.
 */
package com.dt.smart.leqi.ui.scooter.prompt.sysprompt;

import com.dt.smart.leqi.base.common.BaseListFragment;
import com.dt.smart.leqi.base.common.BaseView;
import com.dt.smart.leqi.network.parameter.bean.AllResBean;

public interface SysPromptFragmentView extends BaseView {

    void setSuccess(AllResBean allResBean);

    void setFail();

    void allReadSuccess();

    BaseListFragment<SysPromptFragmentView> getFragment();
}
