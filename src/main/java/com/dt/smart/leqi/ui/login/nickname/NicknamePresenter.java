/*
 * Runs the network requests behind the nickname screen and reports back through NicknameView:
 * binding a vehicle, editing its name or picture, and loading the pictures for a model code. Each
 * request is tied to the activity lifecycle, shows a LoadingDialog, and delivers its result on the
 * main thread. The activity sets the bind bodies before bike_bind runs, and bike_bind writes the
 * entered name and picture into them before sending.
 */
package com.dt.smart.leqi.ui.login.nickname;

import android.text.TextUtils;
import android.widget.EditText;

import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.base.common.utils.RxBus;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.network.AppApiManager;
import com.dt.smart.leqi.network.AppRemoteSubscriber;
import com.dt.smart.leqi.network.parameter.bean.CarImageBean;
import com.dt.smart.leqi.network.parameter.bean.CarImageListBean;
import com.dt.smart.leqi.network.parameter.req.BikeBindBody;
import com.dt.smart.leqi.network.parameter.req.BikeBroadBindBody;
import com.dt.smart.leqi.network.parameter.req.BikeInfoBody;
import com.dt.smart.leqi.send.BikeInfoEvent;
import com.dt.smart.leqi.send.BikeInfoImgEvent;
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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NicknamePresenter extends BasePresenter<NicknameView> {
    @Inject
    AppApiManager mApi;
    /**
     * Body for a regular bind, set from processLogic and used for every type except 2.
     */
    private BikeBindBody bikeBindBean;
    /**
     * Body used for type 2, set from initView.
     */
    private BikeBroadBindBody bikeBroadBindBody;

    @Inject
    public NicknamePresenter() {
    }

    public void setBikeBindBean(BikeBindBody bikeBindBean) {
        this.bikeBindBean = bikeBindBean;
    }

    public void setBikeBroadBindBody(BikeBroadBindBody bikeBroadBindBody) {
        this.bikeBroadBindBody = bikeBroadBindBody;
    }

    public void bike_bind(int type, String carNickName, String img) {
        Flowable<String> stringFlowable;
        // Only the type-2 body takes a picture URL; the other body receives just the name, so img
        // is unused there.
        if (type == 2) {
            bikeBroadBindBody.carName =  carNickName;
            bikeBroadBindBody.img = img;
            stringFlowable = mApi.getReq().bike_broad_bind(bikeBroadBindBody);
        } else {
            bikeBindBean.carName = carNickName;
                stringFlowable = mApi.getReq().bike_bind(bikeBindBean);
        }
        // bindToLifecycle ends the stream with the activity, and the second observeOn moves
        // results to the main thread for UI work.
        stringFlowable.observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<String>(new LoadingDialog(get().getBaseActivity())) {
                    @Override
                    public void onNext(String bikeBindBean) {
                        // After a successful bind, it stores two flags in Hawk storage, broadcasts
                        // LoginEvent on RxBus, and closes activities back to MainActivity.
                        Hawk.put("ACTION_KEY_BIKE_LIST",1);
                        Hawk.put("ACTION_KEY_STOP_BIKE",true);
                        RxBus.send(new LoginEvent());
                        ActivityUtils.finishToActivity(MainActivity.class,false);
                    }

                    @Override
                    protected void onAppErrorCode(int code, String msg) {

                    }

                });
    }

    public void textChanges(EditText mnickname) {
        // textChanges emits the current text on subscription, so the button state is correct
        // immediately. The map rereads and trims the field, so text made only of spaces keeps the
        // button disabled.
        RxTextView.textChanges(mnickname)
                .map(charSequence -> !TextUtils.isEmpty(mnickname.getText().toString().trim()))  //根据文本框是否输入来设置 按钮是否可用
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        get().setBinding(aBoolean);    //根据文本框是否输入来设置 按钮是否可用
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 修改车辆昵称或图片
     */
    public void bike_info(String carNickName,String bikeId,String carImage) {
        // An empty carNickName marks a picture-only change; onNext uses it to choose which event
        // to send.
        BikeInfoBody bikeInfoBody = new BikeInfoBody(carNickName,bikeId,carImage);
        mApi.getReq().bike_info(bikeInfoBody).observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<String>(new LoadingDialog(get().getBaseActivity())) {
                    @Override
                    public void onNext(String result) {
                        // For example, mode 1 passes the typed name and an empty image, so
                        // BikeInfoEvent is sent; mode 3 passes an empty name and the chosen URL,
                        // so BikeInfoImgEvent is sent. Both branches then show a toast and close
                        // the screen.
                        if(!TextUtils.isEmpty(carNickName)){
                            BikeInfoEvent bikeInfoEvent = new BikeInfoEvent();
                            bikeInfoEvent.carName = carNickName;
                            RxBus.send(bikeInfoEvent);
                            ToastUtils.showLong(R.string.revise_success);
                            get().getBaseActivity().onClickLeftCtv();
                        }else{
                            BikeInfoImgEvent bikeInfoImgEvent = new BikeInfoImgEvent();
                            bikeInfoImgEvent.carImg = carImage;
                            RxBus.send(bikeInfoImgEvent);
                            ToastUtils.showLong(R.string.revise_success);
                            get().getBaseActivity().onClickLeftCtv();
                        }
                    }

                    @Override
                    protected void onAppErrorCode(int code, String msg) {

                    }

                });

    }

    public void model_code(String modelCode, String img) {
        mApi.getReq().model_code(modelCode).observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<CarImageListBean>(new LoadingDialog(get().getBaseActivity())) {
                    @Override
                    public void onNext(CarImageListBean result) {
                        // A null result or an empty list leaves the grid unchanged.
                        if(result!=null&&result.imgList.size()>0){
                            int j = 0;
                            int selectNum = 0;
                            List<CarImageBean> carImageBeans = new ArrayList<>();
                            for (String item : result.imgList) {
                                CarImageBean carImageBean = new CarImageBean(item);
                                // selectNum ends as the index of the last entry equal to img, or 0
                                // when img is empty or matches nothing. For example, img equal to
                                // the third URL gives selectNum 2.
                                if(!TextUtils.isEmpty(img)){
                                    if(img.equals(item)){
                                        selectNum = j;
                                    }
                                }
                                ++j;
                                carImageBeans.add(carImageBean);
                            }

                            // Exactly one bean is flagged before the list reaches the view, and
                            // the view receives the same index.
                            carImageBeans.get(selectNum).isSelect = true;

                            get().getCarImageBeans(carImageBeans, result.name,selectNum);
                        }
                    }

                    @Override
                    protected void onAppErrorCode(int code, String msg) {

                    }

                });
    }


}
