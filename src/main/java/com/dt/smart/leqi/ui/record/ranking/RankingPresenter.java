/*
 * Requests one leaderboard page from the remote API and passes the result to RankingView. An app
 * error code turns into setFail.
 */
package com.dt.smart.leqi.ui.record.ranking;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.network.AppRemoteSubscriber;
import com.dt.smart.leqi.network.parameter.bean.BikeRankBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RankingPresenter extends BasePresenter<RankingView> {

    @Inject
    public RankingPresenter() {

    }


    /**
     * 排行榜
     */
    public void bike_rank(int pageNum, int pageSize, int sort) {
        // The page number, page size and period code are sent as strings. The call is bound to the
        // view's activity lifecycle and delivered on the main thread.
        mApi.getReq().bike_rank(String.valueOf(pageNum), String.valueOf(pageSize), String.valueOf(sort))
                .observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<BikeRankBean>() {
                    @Override
                    public void onNext(BikeRankBean bikeRankBean) {
                        get().bike_rank_success(bikeRankBean.me);
                        get().setSuccess(bikeRankBean.rankPage);
                    }

                    @Override
                    protected void onAppErrorCode(int statusCode, String errorMsg) {
                        get().setFail();
                    }
                });

    }
}
