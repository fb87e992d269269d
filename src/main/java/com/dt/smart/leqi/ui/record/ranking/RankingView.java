/*
 * View callbacks for the ranking screen, added to BaseListView's; bike_rank_success receives a
 * BikeRankBean.Me entry.
 */
package com.dt.smart.leqi.ui.record.ranking;

import com.dt.smart.leqi.base.common.BaseListView;
import com.dt.smart.leqi.network.parameter.bean.BikeRankBean;

public interface RankingView extends BaseListView {
    void bike_rank_success(BikeRankBean.Me bikeRank);
}
