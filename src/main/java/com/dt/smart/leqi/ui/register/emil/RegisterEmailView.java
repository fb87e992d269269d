/*
 * View contract for the email sign-up screen; it adds nothing to BaseView.
 */
package com.dt.smart.leqi.ui.register.emil;

import com.dt.smart.leqi.base.common.BaseView;

public interface RegisterEmailView extends BaseView {
}
