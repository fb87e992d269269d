/*
 * Loads medal and hot-message data through the injected AppApiManager and delivers the results.
 * medal_list turns the returned mileage into a level from 1 to 6 for the attached MyView. msg_hot
 * wraps its result in a MsgHotEvent and posts it on RxBus. Both requests are tied to the
 * fragment's lifecycle and deliver on the main thread.
 */
package com.dt.smart.leqi.ui.my;

import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.utils.DataUtils;
import com.dt.smart.leqi.base.common.utils.RxBus;
import com.dt.smart.leqi.network.AppApiManager;
import com.dt.smart.leqi.network.AppRemoteSubscriber;
import com.dt.smart.leqi.network.parameter.bean.MedalBean;
import com.dt.smart.leqi.network.parameter.bean.MsgHotBean;
import com.dt.smart.leqi.send.MsgHotEvent;
import com.dt.smart.leqi.ui.main.Global;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MyPresenter extends BasePresenter<MyView> {

    @Inject
    public MyPresenter() {
    }

    @Inject
    AppApiManager mApi;

    /**
     * Must be called while a view is attached, because get() is dereferenced without a check to
     * bind the request to the fragment lifecycle. The callbacks check get() again because the view
     * may detach before the response arrives.
     */
    public void medal_list(){
        mApi.getReq().medal_list()
                .observeOn(Schedulers.io())
                .compose(get().getBaseFragment().<MedalBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<MedalBean>() {
                    @Override
                    public void onNext(MedalBean medalBean) {
                        if(get()!=null){
                            checkMedalNum(medalBean);
                        }
                    }

                    @Override
                    protected void onAppErrorCode(int code, String msg) {
                        if(get()!=null){
                            get().medal_list_fail();
                        }
                    }
                });
    }


    /**
     * Errors are ignored and null bodies are dropped, so listeners only ever receive an event that
     * carries data.
     */
    public void msg_hot() {
        mApi.getReq().msg_hot()
                .observeOn(Schedulers.io())
                .compose(get().getBaseFragment().<MsgHotBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<MsgHotBean>() {
                    @Override
                    public void onNext(MsgHotBean msgHotBean) {
                        if(msgHotBean!=null){
                            MsgHotEvent msgHotEvent = new MsgHotEvent();
                            msgHotEvent.msgHotBean = msgHotBean;
                            RxBus.send(msgHotEvent);
                        }
                    }

                    @Override
                    protected void onAppErrorCode(int code, String msg) {
                    }
                });
    }

    /**
     * Compares the converted mileage with thresholds of 100000, 50000, 10000, 5000, 1000 and 100,
     * each converted the same way, from highest to lowest, and reports the first one it exceeds. A
     * value above the 5000 mark but not above 10000 yields 3. A value not above 100 sends no
     * callback, so the view keeps its previous text.
     */
    private void checkMedalNum(MedalBean medalBean){
        double mileages = DataUtils.getMileage(medalBean.mileage, Global.isKm());
        if(mileages>DataUtils.getMileage(100000,Global.isKm())){
            //6级勋章
            get().medal_list_success(6);
            return;
        }

        if(mileages>DataUtils.getMileage(50000,Global.isKm())){
            //5级勋章
            get().medal_list_success(5);
            return;
        }

        if(mileages>DataUtils.getMileage(10000,Global.isKm())){
            //4级勋章
            get().medal_list_success(4);
            return;
        }

        if(mileages>DataUtils.getMileage(5000,Global.isKm())){
            //3级勋章
            get().medal_list_success(3);
            return;
        }

        if(mileages>DataUtils.getMileage(1000,Global.isKm())){
            //2级勋章
            get().medal_list_success(2);
            return;
        }

        if(mileages>DataUtils.getMileage(100,Global.isKm())){
            //1级勋章
            get().medal_list_success(1);
        }

    }

}
