/*
 * Screen contract the update presenter calls to report progress, results and failures per device
 * mode, to show versions, and to read the connection state, bike model and bike id.
 */
package com.dt.smart.leqi.ui.scooter.update;

import com.dt.smart.leqi.base.common.BaseListView;

public interface UpdateView extends BaseListView {
    void updateFinish(int updateDeviceMode);
    void updateAllFinish();

    void allReadSuccess();

    void setProgressValue(int updateDeviceMode, int value);

    void getVersion(String version, String versionName, String controlSoftVersion);

    void updateFail(int updateDeviceMode);

    void startUpdate(String softVersion, String controlVersion);

    boolean isConnect();

    String bikeModel();

    String bikeId();

    void showProgress(boolean b);
}
