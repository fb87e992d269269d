/*
 * The callbacks the presenter makes into the screen: delivering a fetched captcha and reporting a
 * failed SMS-code request.
 */
package com.dt.smart.leqi.ui.register;

import com.dt.smart.leqi.base.common.BaseView;
import com.dt.smart.leqi.network.parameter.bean.CaptchaBean;

public interface RegisterPhoneView extends BaseView {
    void captchaImageSuccess(CaptchaBean captchaBean);

    void user_sms_send_fail();
}
