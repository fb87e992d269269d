/*
 * View contract for the record list. The presenter reads the year and month from it and reports
 * lists, totals, deletions and failures back, or asks it to request again.
 */
package com.dt.smart.leqi.ui.record.list;

import com.dt.smart.leqi.base.common.BaseView;
import com.dt.smart.leqi.network.parameter.bean.BikeTrackBean;
import com.dt.smart.leqi.network.parameter.bean.BikeTrackNotBean;

import java.util.List;

public interface RecordListView extends BaseView {
    /**
     * km is the rounded sum that the presenter computed, already in the user's unit.
     */
    void bike_track_not_success(List<BikeTrackNotBean> trackBeans, double km);

    void bike_track_success(List<BikeTrackBean> bikeTrackBeans, double km);

    void del_success();

    void bike_track_not_fail();

    void bike_track_fail();

    void request();

    int getMonth();

    int getYear();

}
