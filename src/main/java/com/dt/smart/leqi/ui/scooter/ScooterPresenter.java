/*
 * Keeps a Bluetooth link to one bound scooter, runs a command handshake over it, decodes its
 * notifications and syncs ride totals with the server for the scooter screen. A one-second connect
 * timer keeps calling connectToMac until the view reports a connection to the bike's MAC.
 * onConnectSuccess then starts a second one-second timer that sends command 2, then 6, then 37
 * repeatedly, moving through the is_Send_CMD_BLE_02 stages as replies 3, 7 and 56 arrive in
 * onCharacteristicChanged. Decoded state lives in the shared BleAnalyseBean singleton and is
 * pushed to the view and cached in Hawk under the bike id. init must run first to register the
 * listeners, and onDestroy stops both timers and unregisters them.
 */
package com.dt.smart.leqi.ui.scooter;

import android.bluetooth.BluetoothAdapter;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.greendao.CommonDaoUtils;
import com.dt.smart.leqi.base.common.greendao.DaoUtilsStore;
import com.dt.smart.leqi.base.common.greendao.NoTrackBean;
import com.dt.smart.leqi.base.common.utils.DataUtils;
import com.dt.smart.leqi.base.common.utils.FileIOUtils;
import com.dt.smart.leqi.base.common.utils.FileUtils;
import com.dt.smart.leqi.base.common.utils.LocalFileUtils;
import com.dt.smart.leqi.base.common.utils.LogUtils;
import com.dt.smart.leqi.base.common.utils.RxBus;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.ble.BleAnalyseBean;
import com.dt.smart.leqi.ble.BleApiClient;
import com.dt.smart.leqi.ble.BleStateChangeListener;
import com.dt.smart.leqi.ble.BleWriteNotifyListener;
import com.dt.smart.leqi.ble.CmdUtils;
import com.dt.smart.leqi.ble.SendDataUtils;
import com.dt.smart.leqi.network.AppApiManager;
import com.dt.smart.leqi.network.AppRemoteSubscriber;
import com.dt.smart.leqi.network.parameter.bean.BikeCodeBean;
import com.dt.smart.leqi.network.parameter.bean.MsgHotBean;
import com.dt.smart.leqi.network.parameter.bean.ScooterDeviceBean;
import com.dt.smart.leqi.network.parameter.bean.UserData;
import com.dt.smart.leqi.network.parameter.req.BikeExceptionBody;
import com.dt.smart.leqi.network.parameter.req.BikeRealTimeBody;
import com.dt.smart.leqi.send.MsgHotEvent;
import com.dt.smart.leqi.send.NoTrackEvent;
import com.dt.smart.leqi.ui.dialog.LoadingDialog;
import com.dt.smart.leqi.ui.main.Global;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ScooterPresenter extends BasePresenter<ScooterView> implements BleStateChangeListener, BleWriteNotifyListener {
    private static final String TAG = "BLE_CAR";
    @Inject
    AppApiManager mApi;
    @Inject
    LocalFileUtils localFileUtils;

    @Inject
    public ScooterPresenter() {

    }

    /**
     * Called with the user id after the user request succeeds; the body does nothing.
     */
    public void setAliasAndTags(String id) {
    }

    //匹配中
    private boolean isSystemBluePair = false;

    /**
     * While this flag is true, the connect timer skips its connection attempts.
     */
    public void setSystemBluePair(boolean flag) {
        this.isSystemBluePair = flag;
    }

    /**
     * Set on every tick of the connect timer. setInvisibleToUser compares it with the current time
     * to tell whether that timer has stopped ticking.
     */
    private long startConnectToBleDisposableTime;
    private Disposable connectToBleDisposable;

    /**
     * Each call cancels any running connect timer first, so only one runs at a time. Once a
     * second, it marks the view connected and returns if the client's current device is the bound
     * bike and the view reports a connection. Otherwise it asks connectToMac for an attempt, but
     * only when no system pairing is under way and the MAC is well formed. connectToMac ignores
     * calls while an attempt is in flight, so ticks during a slow connect only raise
     * requestConnectBleNum.
     */
    public void startConnectToBleDisposable() {
        stopConnectToBleDisposable();
        connectToBleDisposable = Flowable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .doOnNext(aLong -> {
                    startConnectToBleDisposableTime = System.currentTimeMillis();
                    String mac = get().bikeMac();
                    BleDevice bleDevice = BleApiClient.getInstance().getBleDevice();
                    System.out.println("bleDevice" + (bleDevice != null));
                    if (bleDevice != null && !TextUtils.isEmpty(mac) && bleDevice.getMac().equals(mac) && get().isConnect()) {
                        get().ble_status(true);
                        return;
                    }
                    if (isSystemBluePair) return;
                    //连接蓝牙
                    if (BluetoothAdapter.checkBluetoothAddress(get().bikeMac())) {
                        connectToMac(get().bikeMac(), false);
                        LogUtils.e("startConnectToBleDisposable");
                    }
                })
                .subscribe(aLong -> {
                }, Throwable::printStackTrace);
    }

    /**
     * Nulls the field even when it was already disposed, so a later null check means no timer.
     */
    private void stopConnectToBleDisposable() {
        if (connectToBleDisposable != null && !connectToBleDisposable.isDisposed()) {
            connectToBleDisposable.dispose();
        }
        connectToBleDisposable = null;
    }

    //暂停 恢复 蓝牙 定时器
    private boolean isInvisibleToUser; //定时器运行状态
    /**
     * Set on every tick of intervalBle. setInvisibleToUser uses it to detect that the handshake
     * timer has stopped.
     */
    private long bleDisposableTime;

    /**
     * Both timestamps are seeded with the current time. Without this, setInvisibleToUser would
     * read a zero timestamp and restart the timers at once.
     */
    public void init() {
        BleApiClient.getInstance().addBleStateChangeListener(this);
        BleApiClient.getInstance().addBleWriteNotifyListener(this);
        startConnectToBleDisposableTime = System.currentTimeMillis();
        bleDisposableTime = System.currentTimeMillis();
        startConnectToBleDisposable();
    }

    /**
     * 暂停 恢复 蓝牙 定时器
     */
    public void setInvisibleToUser(boolean invisibleToUser) {
        // Only a true argument acts. Each running timer updates its timestamp every second, so a
        // gap of more than 3000 ms means that timer is not ticking and is restarted. Example: the
        // last tick was 5000 ms ago, so 5000 > 3000 and the timer is started again. The handshake
        // timer is restarted only while connected.
        isInvisibleToUser = invisibleToUser;
        if (invisibleToUser) {
            if (System.currentTimeMillis() - startConnectToBleDisposableTime > 3 * 1000) {
                startConnectToBleDisposable();
            }
            if (get().isConnect() && System.currentTimeMillis() - bleDisposableTime > 3 * 1000) {
                intervalBle();
            }
        }
    }

    private Disposable bleDisposable;

    public void stopBleDisposable() {
        if (bleDisposable != null && !bleDisposable.isDisposed()) {
            bleDisposable.dispose();
        }
        bleDisposable = null;
    }

    /**
     * Sends command 6 framed by CmdUtils.cmdSum. Called once when reply 3 arrives with ble_03 ==
     * 0, and again by the timer while the stage is 1.
     */
    private void send_cmd_ble_06() {
        BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 6, SendDataUtils.CMD_BLE_06()));
    }

    private int cmd_ble_06_num = 0; //06 已发送次数，最多三次
    private int is_Send_CMD_BLE_02 = 0; //0 = 发送认证 02 1 = 发送 06 2 = 定时发送 37

    /**
     * Cancels any running instance, then ticks once a second on the main thread. No commands are
     * sent while uploading. Stage 0 resends authentication on every tick until reply 3 moves the
     * stage on. Stage 1 repeats command 6. Stage 2 sends command 37 only when the client is free
     * and not sending continuously.
     */
    public void intervalBle() {
        stopBleDisposable();
        bleDisposable = Flowable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .doOnNext(aLong -> {
                    bleDisposableTime = System.currentTimeMillis();
                    LogUtils.e("intervalBle");
                    boolean isConnect = get().isConnect();
                    //持续发送 认证

                    if (isConnect && !isUploadBle && is_Send_CMD_BLE_02 != 2) {
                        if (is_Send_CMD_BLE_02 == 0) {
                            sendAuthentication();
                        } else if (is_Send_CMD_BLE_02 == 1) {
                            // This counter is reset on connect success, so the timer sends 06 at
                            // most three times per connection.
                            if (cmd_ble_06_num < 3) {
                                cmd_ble_06_num++;
                                send_cmd_ble_06();
                            }
                        }
                    }

                    //定时发送 37
                    if (isConnect && !isUploadBle && is_Send_CMD_BLE_02 == 2 && !BleApiClient.getInstance().isContinueSend() && BleApiClient.getInstance().isFree()) {
                        // The tick count starts at 0. Before reply 56 sets isAuthentication,
                        // command 37 goes out on even ticks and, through the else branch, on odd
                        // multiples of 3 (ticks 0, 2, 3, 4, 6, 8, 9…). Afterwards it goes out only
                        // on multiples of 3 (ticks 0, 3, 6…).
                        if (!isAuthentication && aLong % 2 == 0) {
                            send_CMD_BLE_37();
                        } else if (aLong % 3 == 0) {
                            send_CMD_BLE_37();
                        }
                    }

                    //多次请求仍未连接，重置连接状态
                    if (requestConnectBleNum > 3 && connectToBleStatus == 1 && !isConnect) {
                        // connectToMac counts calls it rejected because an attempt was in flight.
                        // After more than three such calls with still no connection, the in-flight
                        // flag is cleared so the next call can start a fresh attempt.
                        connectToBleStatus = 0;
                        requestConnectBleNum = 0;
                    }
                })
                .subscribe(aLong -> {
                }, Throwable::printStackTrace);
    }

    /**
     * Set when reply 56 arrives and cleared on each new connection. It slows the periodic command
     * 37 in intervalBle.
     */
    private boolean isAuthentication = false; //认证
    private int authenticationNum; //认证发送 次数

    //是否在上传数据
    private boolean isUploadBle;

    /**
     * A count of 4 already exceeds the limit of 3 in onWriteFailure, so failed authentication
     * writes are not retried during an upload. Clearing the upload flag resets the retry count to
     * 0.
     */
    public void setUploadBle(boolean uploadBle) {
        isUploadBle = uploadBle;
        authenticationNum = uploadBle ? 4 : 0;
    }

    private int requestConnectBleNum; //请求连接次数
    private int connectToBleStatus = 0; //0 停止连接 1 正在连接

    //发起连接
    public synchronized void connectToMac(String mac, boolean isInvisibleToUser) {
        BleDevice bleDevice = BleApiClient.getInstance().getBleDevice();
        if (bleDevice != null && !TextUtils.isEmpty(mac) && bleDevice.getMac().equals(mac) && get().isConnect()) {
            get().ble_status(true);
            connectToBleStatus = 0;
            return;
        }
        get().ble_status(false);
        requestConnectBleNum++;
        if (connectToBleStatus == 1) return;
        requestConnectBleNum--;
        connectToBleStatus = 1;
        LogUtils.e("启动了 ：" + connectToBleStatus);
        if (isInvisibleToUser) this.isInvisibleToUser = true;
        if (!BluetoothAdapter.checkBluetoothAddress(mac)) {
            connectToBleStatus = 0;
            ToastUtils.showLong(R.string.error_20);
            return;
        }
        stopBleDisposable();
        final BleApiClient.Builder builder = new BleApiClient.Builder();
        // The view may supply service and characteristic UUIDs. When it returns null, the builder
        // keeps its own defaults.
        if (get().getBleUUID() != null) {
            System.out.println("fuuid" + get().getBleUUID().serverFRxUUID);
            builder.setServiceFRxUUID(get().getBleUUID().serverFRxUUID);
            builder.setServerRxUUID(get().getBleUUID().serverRxUUID);
            builder.setServiceFTxUUID(get().getBleUUID().serverFTxUUID);
            builder.setServerTxUUID(get().getBleUUID().serverTxUUID);
        }
        // Each attempt times out after 2000 ms. The reconnect counts are set to zero, so further
        // attempts come from the connect timer calling this method again.
        builder.setConnectOverTime(2 * 1000);
        builder.setReConnectCount(0, 0);
        BleApiClient.getInstance().setBuilder(builder);
        System.out.println(mac);
        BleApiClient.getInstance().connectToMac(mac, isInvisibleToUser);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Both timers are stopped before the client is torn down, so no tick can write to it
        // afterwards.
        stopBleDisposable();
        stopConnectToBleDisposable();
        BleApiClient.getInstance().onDestroy();
        BleApiClient.getInstance().removeBleWriteNotifyListener(this);
        BleApiClient.getInstance().removeBleStateChangeListener(this);
        super.onDestroy(owner);
    }

    /**
     * Starts two independent requests. On success, the bike list replaces the whole local table
     * (delete all, then insert) before the view gets it and server totals are fetched. On a server
     * error code, a non-empty cached list is shown instead, so the screen still works offline.
     */
    public void request() {
        mApi.getReq().bike_user_list()
                .observeOn(Schedulers.io())
                .compose(get().getFragment().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<List<ScooterDeviceBean>>(
                        new LoadingDialog(get().getFragment().getActivity())) {
                    @Override
                    public void onNext(List<ScooterDeviceBean> list) {
                        CommonDaoUtils<ScooterDeviceBean, String> utils = DaoUtilsStore.getInstance().getCarDeviceBeanUtils();
                        utils.deleteAll();
                        utils.insertMulti(list);
                        if (get() != null) {
                            get().bike_user_list_success(list);
                            bike_real_time_bikeId();
                        }
                    }

                    @Override
                    protected void onAppErrorCode(int errorCode, String message) {
                        List<ScooterDeviceBean> scooterDeviceBeans = DaoUtilsStore.getInstance().getCarDeviceBeanUtils().queryAll();
                        if (scooterDeviceBeans != null && scooterDeviceBeans.size() > 0) {
                            if (get() != null) {
                                get().bike_user_list_success(scooterDeviceBeans);
                                bike_real_time_bikeId();
                            }
                        }
                    }
                });

        mApi.getReq().user()
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<UserData>(
                        new LoadingDialog(get().getFragment().getActivity())) {

                    @Override
                    public void onNext(UserData userData) {
                        setAliasAndTags(userData.id);
                        // Caches the user under a fixed Hawk key so other screens can read it
                        // without a request.
                        Hawk.put("ACTION_KEY_USER_DATA", userData);
                        if (get() != null) {
                            get().user_success(userData);
                        }
                    }

                    @Override
                    protected void onAppErrorCode(int errorCode, String message) {

                    }
                });
    }

    @Override
    public void onStartConnect(boolean isInvisibleToUser) {

    }

    @Override
    public void onConnectFail(boolean isInvisibleToUser, BleDevice bleDevice) {
        connectToBleStatus = 0;
        requestConnectBleNum = 0;
        if (bleDevice != null && bleDevice.getMac().equals(get().bikeMac())) {
            LogUtils.e("连接失败了");
            get().ble_status(get().isConnect());
        }
    }

    @Override
    public void onConnectSuccess(BleDevice bleDevice) {
        connectToBleStatus = 0;
        requestConnectBleNum = 0;
        if (bleDevice != null && bleDevice.getMac().equals(get().bikeMac())) {
            LogUtils.e("连接成功了");
            is_Send_CMD_BLE_02 = 0;
            cmd_ble_06_num = 0;
            isAuthentication = false;
            authenticationNum = 0;
            isInvisibleToUser = true;
            isBatteryMsg = false;
            sendAuthentication();
            intervalBle();
            get().ble_status(true);
        }
    }

    private void sendAuthentication() {
        // Frames command 2 around the authentication string from LocalFileUtils. The loop only
        // prints each byte to standard output.
        byte[] bytes = CmdUtils.cmdSum((byte) 2, localFileUtils.getAuthenticationStr());
        for (int i = 0; i < bytes.length; i++) {
            System.out.println(bytes[i]);
        }
        BleApiClient.getInstance().write(bytes);
    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice) {
        LogUtils.e("onDisConnected : " + isActiveDisConnected);
        stopBleDisposable();
        if (bleDevice != null && bleDevice.getMac().equals(get().bikeMac()) && isActiveDisConnected) return;
        if (!isActiveDisConnected && bleDevice != null && !TextUtils.isEmpty(bleDevice.getMac()) && bleDevice.getMac().equals(get().bikeMac())) {
            ToastUtils.showLong(get().getFragment().getString(R.string.error_06));
        }
        if (bleDevice != null && !TextUtils.isEmpty(bleDevice.getMac()) && bleDevice.getMac().equals(get().bikeMac())) {
            get().ble_status(get().isConnect());
        }
        bike_real_time();
    }

    /**
     * Reads the lock status from the last decoded ble31 block, fetching the shared singleton if
     * this presenter has not yet used it.
     */
    public int getLockState() {
        if (bleAnalyseBean == null) {
            bleAnalyseBean = BleAnalyseBean.getInstance();
        }
        return bleAnalyseBean.ble31.lockCarStatus;
    }

    @Override
    public void onWriteFailure(BleException exception, int cmd) {
        if (!get().isConnect()) return;
        switch (cmd) {
            case 2:
                if (authenticationNum > 3) {
                    LogUtils.e(TAG, "编号：" + cmd + " 失败三次不发了");
                    return;
                }
                authenticationNum++;
                sendAuthentication();
                break;
            case 99:
                Log.e(TAG, "onWriteFailure: CMD_BLE_63 ");
                break;
        }
        LogUtils.e("失败了：" + cmd);
    }

    @Override
    public void onWriteSuccess(int cmd, int subCmd, byte[] value) {

    }

    /**
     * Command 50 carries a caller-chosen sub-command and value. It is dropped silently when not
     * connected.
     */
    public void send_CMD_BLE_32(int cmd, int data) {
        if (!get().isConnect()) return;
        BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 50, SendDataUtils.CMD_BLE_32(cmd, data)));
    }

    private BleAnalyseBean bleAnalyseBean;

    @Override
    public void onCharacteristicChanged(byte[] data) {
        if (bleAnalyseBean == null) bleAnalyseBean = BleAnalyseBean.getInstance();
        if (!bleAnalyseBean.resolvingBleData(data, bleAnalyseBean)) return;
        if (data.length < 2) return;
        switch (data[1]) {
            //无轨迹骑行数据，存储后回复 101
            case 100:
                // Frame layout: byte 2 is a length, bytes 3–6 are the date, and 7-byte records
                // follow from byte 7. Each record holds duration (2 bytes), top speed (2), time
                // slot (1) and mileage (2). The count is the smaller of (byte2 − 4) / 7 and
                // (length − 7) / 7. Example: length 21 and byte 2 = 18 give min(2, 2) = 2 records,
                // read from bytes 7–13 and 14–20.
                if (data.length < 7) break;
                NoTrackBean bean = new NoTrackBean();
                byte[] by = new byte[4];
                System.arraycopy(data, 3, by, 0, 4);
                bean.date = DataUtils.parseRidingNum(by);
                bean.historyDataList = new ArrayList<>();
                int forNum = Math.min((data[2] - 4) / 7, (data.length - 7) / 7);
                for (int y = 0; y < forNum; y++) {
                    NoTrackBean.HistoryData historyData = new NoTrackBean.HistoryData();
                    int yy = y * 7 + 6;
                    byte[] durationByte = new byte[2];
                    System.arraycopy(data, yy + 1, durationByte, 0, 2);
                    historyData.duration = DataUtils.toOneByte(durationByte[0], durationByte[1]);
                    byte[] maximumSpeedByte = new byte[2];
                    System.arraycopy(data, yy + 3, maximumSpeedByte, 0, 2);
                    historyData.maximumSpeed = DataUtils.toOneByte(maximumSpeedByte[0], maximumSpeedByte[1]);
                    historyData.timeQuantum = data[yy + 5];
                    byte[] mileageByte = new byte[2];
                    System.arraycopy(data, yy + 6, mileageByte, 0, 2);
                    historyData.mileage = DataUtils.toOneByte(mileageByte[0], mileageByte[1]);
                    bean.historyDataList.add(historyData);
                    LogUtils.e("运动时长 : " + historyData.duration + ",最高速度 : " + historyData.maximumSpeed + ",卡路里 : " + historyData.calorie + ",所属时间段 : " + historyData.timeQuantum + ",所属时间段里程 : " + historyData.mileage);
                }

                // The record is saved locally, then acknowledged with command 101, appended to a
                // text log as raw hex and JSON, and announced on RxBus so listeners can reload.
                bean.bikeId = get().bikeId();
                bean.isUploadSuccess = true;
                UserData userData = Global.getUserData();
                if (userData != null) bean.userId = userData.id;
                DaoUtilsStore.getInstance().getNoTrackBeanUtils().insert(bean);
                BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 101, null));
                FileIOUtils.writeFileFromString(FileUtils.getText(), "存储了数据" + "\n", true);
                FileIOUtils.writeFileFromString(FileUtils.getText(), "原始数据：" + DataUtils.bytes2HexString(data) + "\n", true);
                FileIOUtils.writeFileFromString(FileUtils.getText(), JSON.toJSONString(bean) + "\n", true);
                RxBus.send(new NoTrackEvent());
                break;

            case 98:
                BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 99, null));
                break;
            case 56:
                // Reply 56 always moves the handshake to stage 2. When the flag is set, status
                // byte 1 triggers command 37 with argument 2. Status byte 2 triggers command 37
                // with argument 3, but only without isBatteryMsg, and it clears the flag so the
                // argument-3 request is sent only once until the flag is set again. The decoded
                // block is then cached in Hawk under the bike id and shown.
                is_Send_CMD_BLE_02 = 2;
                if (data.length > 3 && data[3] == 1 && isInvisibleToUser) {
                    BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 55, SendDataUtils.CMD_BLE_37(2)));
                } else if (data.length > 3 && data[3] == 2 && isInvisibleToUser && !isBatteryMsg) {
                    BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 55, SendDataUtils.CMD_BLE_37(3)));
                    isInvisibleToUser = false;
                }
                isAuthentication = true;
                bleAnalyseBean.ble31.bikeId = get().bikeId();
                Hawk.put(bleAnalyseBean.ble31.bikeId, bleAnalyseBean.ble31);
                get().getRefresh().finishRefresh();
                get().set_car_ble(null, bleAnalyseBean.ble31);
                break;
            case 51:
                // Tags the decoded block with the bound bike id, caches it and shows it, without
                // touching the handshake stage.
                bleAnalyseBean.ble31.bikeId = get().bikeId();
                Hawk.put(bleAnalyseBean.ble31.bikeId, bleAnalyseBean.ble31);
                get().set_car_ble(null, bleAnalyseBean.ble31);
                break;
            //发送11
            case 10:
                // Acknowledges with command 11, then passes byte 3 to the view's charge handler
                // when the frame is long enough.
                BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 11, null));
                if (data.length > 3) get().charge(data[3]);
                break;
            //发送09
            case 8:
                // Acknowledges with command 9, then hands the whole decoded bean to the view.
                BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 9, null));
                get().reply_ble(bleAnalyseBean);
                break;
            //发送_CMD_BLE_06
            case 3:
                // A zero ble_03 value moves the handshake from authentication to command 6 and
                // sends the first 06 at once. The timer sends up to three more.
                if (bleAnalyseBean.ble_03 == 0) {
                    send_cmd_ble_06();
                    is_Send_CMD_BLE_02 = 1;
                }
                break;
            case 7:
                // A zero ble_07 value ends the handshake at stage 2. Command 37 is sent either
                // way.
                if (bleAnalyseBean.ble_07 == 0) {
                    is_Send_CMD_BLE_02 = 2;
                }
                send_CMD_BLE_37();
                break;
        }
    }

    /**
     * Command 37 with argument 1 is the periodic request the timer sends at stage 2.
     */
    public void send_CMD_BLE_37() {
        Log.e(TAG, "send_CMD_BLE_37: ");
        BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 55, SendDataUtils.CMD_BLE_37(1)));
    }

    /**
     * Checked only in the status-2 branch of reply 56, where a true value blocks the argument-3
     * command 37; each new connection clears it.
     */
    private boolean isBatteryMsg;


    /**
     * Parses exactly one record at the same offsets as reply 100, but reads neither the date nor
     * the record count. The array must be at least 14 bytes long. Like reply 100, it saves the
     * record, sends command 101, logs the data and posts NoTrackEvent.
     */
    public void textSaveData(byte[] data) {
        NoTrackBean bean = new NoTrackBean();
        bean.historyDataList = new ArrayList<>();
        Log.e(TAG, "onCharacteristicChanged: forNum " + 1);
        for (int y = 0; y < 1; y++) {
            NoTrackBean.HistoryData historyData = new NoTrackBean.HistoryData();
            int yy = y * 7 + 6;
            byte[] durationByte = new byte[2];
            System.arraycopy(data, yy + 1, durationByte, 0, 2);
            historyData.duration = DataUtils.toOneByte(durationByte[0], durationByte[1]);
            byte[] maximumSpeedByte = new byte[2];
            System.arraycopy(data, yy + 3, maximumSpeedByte, 0, 2);
            historyData.maximumSpeed = DataUtils.toOneByte(maximumSpeedByte[0], maximumSpeedByte[1]);
            historyData.timeQuantum = data[yy + 5];
            byte[] mileageByte = new byte[2];
            System.arraycopy(data, yy + 6, mileageByte, 0, 2);
            historyData.mileage = DataUtils.toOneByte(mileageByte[0], mileageByte[1]);
            bean.historyDataList.add(historyData);
            LogUtils.e("运动时长 : " + historyData.duration + ",最高速度 : " + historyData.maximumSpeed + ",卡路里 : " + historyData.calorie + ",所属时间段 : " + historyData.timeQuantum + ",所属时间段里程 : " + historyData.mileage);
        }

        bean.bikeId = get().bikeId();
        bean.isUploadSuccess = true;
        LogUtils.e("ble64.bikeId : " + bean.bikeId + ",ble64.userId : " + bean.userId + ",ble64.date : " + bean.date + ",ble64.isUploadSuccess : " + bean.isUploadSuccess);
        UserData userData = Global.getUserData();
        if (userData != null) bean.userId = userData.id;
        Log.e(TAG, "onCharacteristicChanged: " + DaoUtilsStore.getInstance().getNoTrackBeanUtils().insert(bean));
        BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 101, null));
        FileIOUtils.writeFileFromString(FileUtils.getText(), "存储了数据" + "\n", true);
        FileIOUtils.writeFileFromString(FileUtils.getText(), "原始数据：" + DataUtils.bytes2HexString(data) + "\n", true);
        FileIOUtils.writeFileFromString(FileUtils.getText(), JSON.toJSONString(bean) + "\n", true);
        RxBus.send(new NoTrackEvent());
    }

    /**
     * Limits upload to once per run from getScooterBleBean; an upload error clears it so the next
     * call tries again.
     */
    private boolean is_first_bike_real_time;

    /**
     * Uploads the totals cached for the bound bike, if any. The cache is deleted only after the
     * server accepts them, so failed uploads stay queued for the next disconnect or totals
     * refresh.
     */
    public void bike_real_time() {
        BikeRealTimeBody bike_real_time = Hawk.get(Global.getBikeRealTime(get().bikeId()), null);
        if (bike_real_time == null) return;
        mApi.getReq().bike_real_time(bike_real_time)
                .observeOn(Schedulers.io())
                .compose(get().getFragment().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<String>() {

                    @Override
                    public void onNext(String s) {
                        Hawk.delete(Global.getBikeRealTime(get().bikeId()));
                    }

                    @Override
                    protected void onAppErrorCode(int errorCode, String message) {
                        is_first_bike_real_time = false;
                    }
                });
    }

    public void bike_real_time_bikeId() {
        mApi.getReq().bike_real_time_bikeId(get().bikeId())
                .observeOn(Schedulers.io())
                .compose(get().getFragment().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<BikeRealTimeBody>() {

                    @Override
                    public void onNext(BikeRealTimeBody body) {
                        // The battery and headlamp fields of the shared block are zeroed, so the
                        // view does not show stale values from an earlier connection.
                        if (bleAnalyseBean == null) bleAnalyseBean = BleAnalyseBean.getInstance();
                        bleAnalyseBean.ble31.battery = 0;
                        bleAnalyseBean.ble31.headLamp = 0;
                        BikeRealTimeBody bikeRealTimeBody = Hawk.get(Global.getBikeRealTime(get().bikeId()), null);
                        // A local cache larger than the server's copy means totals are still
                        // waiting for upload, so the cache is shown instead. Example: local
                        // mileage 12.5 against server 12.0 shows the local figures. This also
                        // happens when the local time alone is larger.
                        if (bikeRealTimeBody != null && (bikeRealTimeBody.getSumMileage() > body.getSumMileage() || bikeRealTimeBody.getSumTime() > body.getSumTime())) {
                            get().set_car_ble(getScooterBleBean(Global.isKm(), bikeRealTimeBody.getSumTime(), bikeRealTimeBody.getSumMileage(), (int) bikeRealTimeBody.getSumCalorie(), (int) bikeRealTimeBody.getMaxSpeed(), (int) bikeRealTimeBody.getAvgSpeed()), bleAnalyseBean.ble31);
                        } else {
                            get().set_car_ble(getScooterBleBean(Global.isKm(), body.getSumTime(), body.getSumMileage(), (int) body.getSumCalorie(), (int) body.getMaxSpeed(), (int) body.getAvgSpeed()), bleAnalyseBean.ble31);
                        }
                    }

                    @Override
                    protected void onAppErrorCode(int errorCode, String message) {

                    }
                });
    }

    /**
     * Builds six display cards in the order mileage, time, calories, carbon, average speed, top
     * speed. Speeds and mileage go through getMileage with the unit flag. Carbon is computed from
     * mileage converted without the flag.
     */
    public List<ScooterBleBean> getScooterBleBean(boolean isKm, float sumTime, float sumMileage, long sumCalorie, int maxSpeed, int avgSpeed) {
        List<ScooterBleBean> scooterBleBeans = new ArrayList<>();
        ScooterBleBean scooterBleBean1 = new ScooterBleBean(get().getFragment().getString(R.string.ble_unit_type_11, DataUtils.getAllTime(sumTime)), get().getFragment().getString(R.string.ble_unit_type_o1), get().getFragment().getString(R.string.ble_num_type_o1), R.drawable.qixingzonglicheng_bg);
        ScooterBleBean scooterBleBean2 = new ScooterBleBean(get().getFragment().getString(R.string.ble_unit_type_11, DataUtils.getMileage(sumMileage, isKm)), get().getFragment().getString(isKm ? R.string.ble_unit_type_o2 : R.string.ble_unit_type_12), get().getFragment().getString(R.string.ble_num_type_o2), R.drawable.qixingzongshijian_bg);
        ScooterBleBean scooterBleBean3 = new ScooterBleBean(String.valueOf(sumCalorie), get().getFragment().getString(R.string.ble_unit_type_o3), get().getFragment().getString(R.string.ble_num_type_o3), R.drawable.zongkaluli_bg);
        ScooterBleBean scooterBleBean4 = new ScooterBleBean(get().getFragment().getString(R.string.ble_unit_type_11, DataUtils.getMileage(maxSpeed, isKm)), get().getFragment().getString(isKm ? R.string.ble_unit_type_o4 : R.string.ble_unit_type_13), get().getFragment().getString(R.string.ble_num_type_o4), R.drawable.zuidasudu_bg);
        ScooterBleBean scooterBleBean5 = new ScooterBleBean(get().getFragment().getString(R.string.ble_unit_type_11, DataUtils.getMileage(avgSpeed, isKm)), get().getFragment().getString(isKm ? R.string.ble_unit_type_o4 : R.string.ble_unit_type_13), get().getFragment().getString(R.string.ble_num_type_o5), R.drawable.pingjunsudu_bg);
        ScooterBleBean scooterBleBean6 = new ScooterBleBean(get().getFragment().getString(R.string.ble_unit_type_11, DataUtils.getCarbonEmission(DataUtils.getMileage(sumMileage))), get().getFragment().getString(R.string.ble_unit_type_o5), get().getFragment().getString(R.string.ble_num_type_o6), R.drawable.zongtanpaifangliang_bg);
        scooterBleBeans.add(scooterBleBean2);
        scooterBleBeans.add(scooterBleBean1);
        scooterBleBeans.add(scooterBleBean3);
        scooterBleBeans.add(scooterBleBean6);
        scooterBleBeans.add(scooterBleBean5);
        scooterBleBeans.add(scooterBleBean4);


        // Only while connected and logged in, the totals are cached for upload, using the
        // formatted average-speed and carbon strings from cards 5 and 6. Only the first such call
        // after a successful upload starts bike_real_time.
        if (get().isConnect() && Global.getUserData() != null) {
            BikeRealTimeBody bike_real_time = new BikeRealTimeBody(Global.getUserData().id, get().bikeId(), String.valueOf(sumTime), String.valueOf(sumMileage), String.valueOf(sumCalorie), String.valueOf(maxSpeed), scooterBleBean5.name, scooterBleBean6.name);
            Hawk.put(Global.getBikeRealTime(get().bikeId()), bike_real_time);
            if (!is_first_bike_real_time) {
                is_first_bike_real_time = true;
                bike_real_time();
            }
        }
        return scooterBleBeans;
    }

    /**
     * Sends the bike id with the given message; both the success result and error codes are
     * ignored.
     */
    public void bike_exception(String msg) {
        BikeExceptionBody body = new BikeExceptionBody(get().bikeId(), msg);
        mApi.getReq().bike_exception(body)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<String>() {
                    @Override
                    protected void onAppErrorCode(int errorCode, String message) {

                    }

                    @Override
                    public void onNext(String s) {
                    }
                });
    }

    /**
     * Posts the hot-message result on RxBus for other screens; a null body is skipped.
     */
    public void msg_hot() {
        mApi.getReq().msg_hot()
                .observeOn(Schedulers.io())
                .compose(get().getFragment().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<MsgHotBean>() {
                    @Override
                    protected void onAppErrorCode(int errorCode, String message) {

                    }

                    @Override
                    public void onNext(MsgHotBean msgHotBean) {
                        if (msgHotBean != null) {
                            MsgHotEvent msgHotEvent = new MsgHotEvent();
                            msgHotEvent.msgHotBean = msgHotBean;
                            RxBus.send(msgHotEvent);
                        }
                    }
                });
    }

    public void bike_code() {
        // Needs decoded data at least once; otherwise no request is made. The code is "E" followed
        // by ble_08 and is sent with the view's model id. The view shows the result.
        if (bleAnalyseBean == null) return;
        mApi.getReq().bike_code("E" + bleAnalyseBean.ble_08, get().modelId())
                .observeOn(Schedulers.io())
                .compose(get().getFragment().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<BikeCodeBean>() {
                    @Override
                    public void onNext(BikeCodeBean bikeCodeBean) {
                        get().show_error(bikeCodeBean);
                    }

                    @Override
                    protected void onAppErrorCode(int errorCode, String message) {

                    }
                });
    }

}
