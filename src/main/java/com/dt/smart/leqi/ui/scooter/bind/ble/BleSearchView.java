package com.dt.smart.leqi.ui.scooter.bind.ble;

import com.dt.smart.leqi.base.common.BaseView;

public interface BleSearchView extends BaseView {
    /**
     * A scanned scooter matched one of the known models.
     */
    void bikeModelBeanSuccess(BleSearchBean bean);

    /**
     * The scooter, now carrying its advertised name, is ready to be listed.
     */
    void changeMacName(BleSearchBean bean);
}
