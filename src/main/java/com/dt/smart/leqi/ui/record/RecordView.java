/*
 * Lists what RecordPresenter calls on the record screen: the success and failure callbacks for
 * each request, the fragment used for lifecycle binding and chart context, and the unit shown now.
 */
package com.dt.smart.leqi.ui.record;

import com.dt.smart.leqi.base.common.BaseFragment;
import com.dt.smart.leqi.base.common.BaseView;
import com.dt.smart.leqi.network.parameter.bean.BikeRecordBean;
import com.dt.smart.leqi.network.parameter.bean.BikeTrackNotAllBean;
import com.dt.smart.leqi.network.parameter.bean.BikeTrackNotBean;

import java.util.List;

public interface RecordView extends BaseView {
    void bike_record(BikeRecordBean value);

    BaseFragment<RecordView> getBaseFragment();

    /**
     * The presenter compares this with the unit from the bike to decide whether to fetch the
     * record again.
     */
    boolean isKm();

    void weekTrackSuccess(List<BikeTrackNotBean> value);

    void trackSuccess(BikeTrackNotAllBean value);

    void bike_record_fail();
}
