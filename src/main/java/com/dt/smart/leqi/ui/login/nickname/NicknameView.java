/*
 * Callbacks the presenter uses to drive the screen: setBinding toggles the action button, and
 * getCarImageBeans delivers the picture list together with the index already marked selected.
 */
package com.dt.smart.leqi.ui.login.nickname;

import com.dt.smart.leqi.base.common.BaseView;
import com.dt.smart.leqi.network.parameter.bean.CarImageBean;

import java.util.List;

public interface NicknameView extends BaseView {
    void setBinding(boolean flag);
    void getCarImageBeans(List<CarImageBean> carImageBeans ,String carName,int selectNum);
}
