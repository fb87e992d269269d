/*
 * Marker view contract for the registration success screen; it adds nothing to BaseView.
 */
package com.dt.smart.leqi.ui.register.success;

import com.dt.smart.leqi.base.common.BaseView;

public interface SuccessRegisterView extends BaseView {

}
