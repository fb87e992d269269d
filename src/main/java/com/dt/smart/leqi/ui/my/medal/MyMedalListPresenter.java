/*
 * Fetches the user's medal data from the remote API and decides whether a mileage reaches one of
 * six medal tiers. medal_list is tied to the lifecycle of the view's activity and receives results
 * on the main thread. A parsed MedalBean goes to the view's setSuccess, and an app error code goes
 * to setFail. checkMedal is a plain calculation that shares no state with the request.
 */
package com.dt.smart.leqi.ui.my.medal;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.utils.DataUtils;
import com.dt.smart.leqi.network.AppRemoteSubscriber;
import com.dt.smart.leqi.network.parameter.bean.MedalBean;
import com.dt.smart.leqi.ui.main.Global;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MyMedalListPresenter extends BasePresenter<MyMedalListView> {


    @Inject
    public MyMedalListPresenter() {
    }

    public void medal_list() {
        mApi.getReq().medal_list().observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<MedalBean>() {
                    @Override
                    public void onNext(MedalBean bean) {
                        get().setSuccess(bean);
                    }

                    @Override
                    protected void onAppErrorCode(int errorCode, String message) {
                        get().setFail();
                    }

                });
    }

    /**
     * Tier num 1 to 6 maps to thresholds 100, 1000, 5000, 10000, 50000 and 100000. Both the
     * mileage and the threshold go through DataUtils.getMileage with the same Global.isKm() flag,
     * so they are compared in the same unit. For example, num 2 returns true when the converted
     * mileage is at least the converted 1000.
     */
    public boolean checkMedal(int num, boolean usingIs, int mileage) {
        double one = 100;
        double two = 1000;
        double three = 5000;
        double four = 10000;
        double five = 50000;
        double six = 100000;
        // Converting once here, before the switch, lets every branch reuse the same value.
        double mNum = DataUtils.getMileage(mileage, Global.isKm());
        boolean flag;
        switch (num) {
            case 1:
                flag = mNum >= DataUtils.getMileage((float) one, Global.isKm());
                break;
            case 2:
                flag = mNum >= DataUtils.getMileage((float) two, Global.isKm());
                break;
            case 3:
                flag = mNum >= DataUtils.getMileage((float) three, Global.isKm());
                break;
            case 4:
                flag = mNum >= DataUtils.getMileage((float) four, Global.isKm());
                break;
            case 5:
                flag = mNum >= DataUtils.getMileage((float) five, Global.isKm());
                break;
            case 6:
                flag = mNum >= DataUtils.getMileage((float) six, Global.isKm());
                break;
            // A tier outside 1 to 6, including 0 or a negative number, never counts as earned.
            default:
                flag = false;
        }
        return flag;
    }

}
