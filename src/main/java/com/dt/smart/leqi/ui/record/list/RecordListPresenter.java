/*
 * Loads the signed-in user's riding records for the month that the view chooses, as two remote
 * lists: records without a track and records with one. It adds up the mileage of each list before
 * handing it to the view. It also deletes single records. As a BLE write, notify and state
 * listener, it reacts to some device notifications and to connection starts by asking the view to
 * request again. onDestroy detaches it from BleApiClient. Each request goes through the view's
 * activity lifecycle binding, and results are delivered on the main thread.
 */
package com.dt.smart.leqi.ui.record.list;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.utils.DataUtils;
import com.dt.smart.leqi.ble.BleAnalyseBean;
import com.dt.smart.leqi.ble.BleApiClient;
import com.dt.smart.leqi.ble.BleStateChangeListener;
import com.dt.smart.leqi.ble.BleWriteNotifyListener;
import com.dt.smart.leqi.network.AppRemoteSubscriber;
import com.dt.smart.leqi.network.parameter.bean.BikeTrackBean;
import com.dt.smart.leqi.network.parameter.bean.BikeTrackNotBean;
import com.dt.smart.leqi.network.parameter.bean.UserBean;
import com.dt.smart.leqi.network.parameter.bean.UserData;
import com.dt.smart.leqi.ui.dialog.LoadingDialog;
import com.dt.smart.leqi.ui.main.Global;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RecordListPresenter extends BasePresenter<RecordListView> implements BleWriteNotifyListener, BleStateChangeListener {

    /**
     * Parser singleton, fetched lazily on the first notification and then reused for every later
     * packet.
     */
    private BleAnalyseBean bleAnalyseBean;

    @Inject
    public RecordListPresenter() {

    }

    /**
     * 不带轨迹的列表
     */
    public void bike_track_not() {
        // An empty id means nobody is signed in. The view then gets an empty list and a total of
        // 0, and no request is sent.
        String id = isLogin();
        if (TextUtils.isEmpty(id)) {
            get().bike_track_not_success(new ArrayList<BikeTrackNotBean>(), 0);
            return;
        }
        String month = String.valueOf(get().getMonth());
        // Pads the month to two digits: year Y with month 3 gives "Y-03", while month 11 stays
        // "Y-11".
        String time = get().getYear() + "-" + (month.length() == 1 ? "0" + month : month);
        // The lifecycle binding ends the request with the activity. The final observeOn makes sure
        // onNext and the error callbacks touch the view on the main thread.
        mApi.getReq().bike_track_not(id, time)
                .observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<List<BikeTrackNotBean>>() {
                    @Override
                    public void onNext(List<BikeTrackNotBean> bean) {
                        // Each entry is converted to the chosen unit, rounded half-up to one
                        // decimal and then summed. For example, 2.45 and 1.04 add up to 2.5 + 1.0
                        // = 3.5. An empty list gives 0.
                        double km = 0;
                        boolean isKm = Global.isKm();
                        for (int i = 0; i < bean.size(); i++) {
                            km += BigDecimal.valueOf(DataUtils.getMileage(bean.get(i).getMileage(), isKm)).setScale(1, RoundingMode.HALF_UP).floatValue();
                        }
                        get().bike_track_not_success(bean, km);
                    }

                    @Override
                    protected void onAppErrorCode(int statusCode, String errorMsg) {
                        get().bike_track_not_fail();
                    }
                });
    }


    /**
     * 带轨迹的列表
     */
    public void bike_track() {
        String id = isLogin();
        if (TextUtils.isEmpty(id)) {
            get().bike_track_success(new ArrayList<BikeTrackBean>(), 0);
            return;
        }
        String month = String.valueOf(get().getMonth());
        String time = get().getYear() + "-" + (month.length() == 1 ? "0" + month : month);
        mApi.getReq().bike_track(id, time)
                .observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<List<BikeTrackBean>>() {
                    @Override
                    public void onNext(List<BikeTrackBean> bean) {
                        double km = 0;
                        boolean isKm = Global.isKm();
                        for (int i = 0; i < bean.size(); i++) {
                            // Unlike the trackless list, km mode adds the raw mileage, and the
                            // other mode converts it through DataUtils.getMph after a float cast.
                            // Both are rounded half-up to one decimal per entry.
                            km += BigDecimal.valueOf(isKm ? bean.get(i).getMileage() : DataUtils.getMph((float) bean.get(i).getMileage())).setScale(1, RoundingMode.HALF_UP).floatValue();
                        }
                        get().bike_track_success(bean, km);
                    }

                    // Any app error code is reduced to the view's single fail callback, and the
                    // status and message are dropped.
                    @Override
                    protected void onAppErrorCode(int statusCode, String errorMsg) {
                        get().bike_track_fail();
                    }
                });
    }

    /**
     * 删除 不带轨迹 或者带轨迹
     */
    public void del(boolean isNoTrack, String id) {
        (isNoTrack ? mApi.getReq().del_bike_track_not(id) : mApi.getReq().del_bike_track_id(id))
                .observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<String>(new LoadingDialog(get().getBaseActivity())) {
                    @Override
                    public void onNext(String bean) {
                        get().del_success();
                    }

                    @Override
                    protected void onAppErrorCode(int statusCode, String errorMsg) {

                    }
                });
    }


    /**
     * Returns the user id only when Hawk holds a login user with a non-empty token and Global has
     * user data. Otherwise it returns "", which makes both list requests short-circuit.
     */
    private String isLogin() {
        UserBean userBean = Hawk.get("ACTION_KEY_LOGIN_USER");
        UserData userData = Global.getUserData();
        if (userBean == null || TextUtils.isEmpty(userBean.token) || userData == null) {
            return "";
        } else {
            return userData.id;
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Removes both listener registrations before the base teardown, so BLE events no longer
        // reach a view that is gone.
        BleApiClient.getInstance().removeBleWriteNotifyListener(this);
        BleApiClient.getInstance().removeBleStateChangeListener(this);
        super.onDestroy(owner);
    }

    @Override
    public void onWriteSuccess(int current, int total, byte[] justWritten) {

    }

    @Override
    public void onWriteFailure(BleException exception, int requestType) {

    }

    /**
     * A packet counts only if resolvingBleData accepts it. After that, byte 1 equal to 0x33 with
     * byte 3 equal to 0x04, or byte 1 equal to 0x38, makes the view request again. Any other
     * packet is ignored.
     */
    @Override
    public void onCharacteristicChanged(byte[] data) {
        if (bleAnalyseBean == null) {
            bleAnalyseBean = BleAnalyseBean.getInstance();
        }
        if (!bleAnalyseBean.resolvingBleData(data, bleAnalyseBean)) {
            return;
        }
        if (data[1] == (byte) 0x33 && data[3] == 0x04) {
            get().request();
        } else if (data[1] == (byte) 0x38) {
            get().request();
        }
    }

    /**
     * Both the start of a connection attempt and a successful connection trigger a reload. A
     * failed connection or a disconnect does nothing.
     */
    @Override
    public void onStartConnect(boolean startReconnect) {
        get().request();
    }

    @Override
    public void onConnectFail(boolean startReconnect, BleDevice bleDevice) {

    }

    @Override
    public void onConnectSuccess(BleDevice bleDevice) {
        get().request();
    }

    @Override
    public void onDisConnected(boolean isAutoDisConnect, BleDevice bleDevice) {

    }
}
