/*
 * The calls the presenter makes back into the screen: the connection check, the version display
 * and the cache key.
 */
package com.dt.smart.leqi.ui.scooter.about;

import com.dt.smart.leqi.base.common.BaseView;

public interface AboutScooterView extends BaseView {
    boolean isConnectBle();

    void CMD_BLE_05_success(String versionName);

    String getActionKeyBleSoftVersion();
}
