/*
 * Does the network work behind vehicle edits. bike_info renames an existing vehicle and returns
 * the name to the activity. bike_bind binds a vehicle under a chosen name, using a body supplied
 * earlier through a setter. textChanges can drive the view's save toggle. Each request is bound to
 * the host activity's lifecycle, delivers its callbacks on the main thread and gives its
 * subscriber a LoadingDialog; success handlers post RxBus events so other screens learn of the
 * change.
 */
package com.dt.smart.leqi.ui.my.revise.Infonickname;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.base.common.utils.RxBus;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.network.AppApiManager;
import com.dt.smart.leqi.network.AppRemoteSubscriber;
import com.dt.smart.leqi.network.parameter.req.BikeBindBody;
import com.dt.smart.leqi.network.parameter.req.BikeBroadBindBody;
import com.dt.smart.leqi.network.parameter.req.BikeInfoBody;
import com.dt.smart.leqi.send.BikeInfoEvent;
import com.dt.smart.leqi.send.LoginEvent;
import com.dt.smart.leqi.ui.dialog.LoadingDialog;
import com.dt.smart.leqi.ui.main.MainActivity;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class InfoNicknamePresenter extends BasePresenter<InfoNicknameView> {

    @Inject
    public InfoNicknamePresenter() {
    }

    /**
     * Same string as the activity's NICK_NAME, so the result extra is read the same way on both
     * save paths.
     */
    public static final String NICK_NAME = "nickName";

    @Inject
    AppApiManager mApi;

    private BikeBindBody bikeBindBean;

    public void setBikeBindBean(BikeBindBody bikeBindBean) {
        this.bikeBindBean = bikeBindBean;

    }

    private BikeBroadBindBody bikeBroadBindBody;

    public void setBikeBroadBindBody(BikeBroadBindBody bikeBroadBindBody) {

        this.bikeBroadBindBody = bikeBroadBindBody;
    }


    /**
     * The matching setter must run first: type 2 uses bikeBroadBindBody and any other type uses
     * bikeBindBean, and carName is written onto that stored body before it is sent.
     */
    public void bike_bind(int type, final String carName) {

        Flowable<String> flowable;
        if (type == 2) {
            bikeBroadBindBody.carName = carName;
            flowable = mApi.getReq().bike_broad_bind(bikeBroadBindBody);
        } else {
            bikeBindBean.carName = carName;
            flowable = mApi.getReq().bike_bind(bikeBindBean);
        }

        // The second observeOn switches delivery to the main thread, so onNext and the error
        // handlers can touch dialogs and navigation.
        flowable.observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<String>(new LoadingDialog(get().getBaseActivity())) {
                    @Override
                    public void onNext(String o) {
                        // Stores two flags in Hawk for later screens and broadcasts a LoginEvent,
                        // then hands navigation to ActivityUtils.finishToActivity with
                        // MainActivity.
                        Hawk.put("ACTION_KEY_BIKE_LIST", 1);
                        Hawk.put("ACTION_KEY_STOP_BIKE",true);
                        RxBus.send(new LoginEvent());
                        ActivityUtils.finishToActivity(MainActivity.class, false);
                    }

                    @Override
                    protected void onAppErrorCode(int code, String msg) {

                    }
                });
    }

    public void textChanges(EditText editText) {
        // The emptiness check here is not trimmed, so "  " counts as non-empty, unlike the
        // activity's own watcher.
        RxTextView.textChanges(editText).map(charSequence -> !TextUtils.isEmpty(editText.getText())).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                get().setBinding(aBoolean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
    public void bike_info(final String carName, String scooterId){

        // The third body field is sent as an empty string; only the name and scooter id carry
        // values.
        BikeInfoBody bikeInfoBody=new BikeInfoBody(carName,scooterId,"");

        mApi.getReq().bike_info(bikeInfoBody).observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<String>( new LoadingDialog(get().getBaseActivity())) {
                    @Override
                    public void onNext(String o) {
                        // Posts the new name on RxBus before finishing, so listening screens
                        // update even though only the direct caller gets the result.
                        BikeInfoEvent infoEvent=new BikeInfoEvent();
                        infoEvent.carName=carName;
                        RxBus.send(infoEvent);

                        ToastUtils.showLong(R.string.revise_success);
                        Intent intent = new Intent();
                        intent.putExtra(NICK_NAME, carName);
                        get().getBaseActivity().setResult(Activity.RESULT_OK, intent);
                        get().getBaseActivity().finish();
                    }

                    @Override
                    protected void onAppErrorCode(int code, String msg) {

                    }
                });

    }



}
