/*
 * View contract for the nickname screen: the base view callbacks plus save-button enabling.
 */
package com.dt.smart.leqi.ui.my.revise.Infonickname;

import com.dt.smart.leqi.base.common.BaseView;

public interface InfoNicknameView extends BaseView {

    void setBinding(boolean enabled);
}
