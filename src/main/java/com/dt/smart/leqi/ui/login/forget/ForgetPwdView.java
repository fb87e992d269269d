/*
 * Callbacks the presenter uses to read the screen's mode and to push button state, captcha data
 * and SMS failure back to it.
 */
package com.dt.smart.leqi.ui.login.forget;

import com.dt.smart.leqi.base.common.BaseView;
import com.dt.smart.leqi.network.parameter.bean.CaptchaBean;

public interface ForgetPwdView extends BaseView {
    boolean isPhone();

    void setRegisterBtn(boolean enabled);

    void captchaImageSuccess(CaptchaBean body);

    void user_sms_send_fail();
}
