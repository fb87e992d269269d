/*
 * Callbacks that LoginPresenter invokes: captcha loaded, login chain finished, SMS send failed.
 */
package com.dt.smart.leqi.ui.login;

import com.dt.smart.leqi.base.common.BaseView;
import com.dt.smart.leqi.network.parameter.bean.CaptchaBean;

public interface LoginView extends BaseView {

    void captchaImageSuccess(CaptchaBean captchaBean);

    void  loginSuccess();

    void user_sms_send_fail();

}
