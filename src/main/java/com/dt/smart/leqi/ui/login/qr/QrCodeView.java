/*
 * Callbacks that QrCodePresenter uses to tell the scan screen whether the server accepted the
 * code.
 */
package com.dt.smart.leqi.ui.login.qr;

import com.dt.smart.leqi.base.common.BaseView;

public interface QrCodeView extends BaseView {
    void bike_verify_qrcode_success(String qrcode);
    void bike_verify_qrcode_fail();
}
