/*
 * Lets the presenter report a reply status; the activity advances only on 0.
 */
package com.dt.smart.leqi.ui.scooter.set.distanceSet;

import com.dt.smart.leqi.base.common.BaseView;

public interface DistanceSetView extends BaseView {


    void distanceSetResult(int type);

}
