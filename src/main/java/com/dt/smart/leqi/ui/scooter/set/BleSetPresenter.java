/*
 * Drives a scooter settings screen over Bluetooth LE and the backend API. Setting clicks and speed
 * limits go out as framed 0x32 or 0x37 commands through BleApiClient, and replies come back
 * through onCharacteristicChanged, where BleAnalyseBean parses them. The write callbacks share
 * writeReult and the mCurrentCmd fields with the senders, so failed writes can be retried. A
 * firmware update runs in this order: sys_version, updateMethod, prompt confirm, popwindowUpdate,
 * then a download in startUpdateTask. After that comes the 0x22 announce, the 0x23 reply, then one
 * 0x24 packet per 0x25 acknowledgement, and finally 0x26, whose result arrives as 0x27. init must
 * run before any update check, because it builds the prompt dialog.
 */
package com.dt.smart.leqi.ui.scooter.set;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BasePresenter;
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.base.common.utils.DataUtils;
import com.dt.smart.leqi.base.common.utils.FileIOUtils;
import com.dt.smart.leqi.base.common.utils.FileUtils;
import com.dt.smart.leqi.base.common.utils.LogUtils;
import com.dt.smart.leqi.base.common.utils.RxBus;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.ble.BleAnalyseBean;
import com.dt.smart.leqi.ble.BleApiClient;
import com.dt.smart.leqi.ble.BleStateChangeListener;
import com.dt.smart.leqi.ble.BleWriteNotifyListener;
import com.dt.smart.leqi.ble.CmdUtils;
import com.dt.smart.leqi.ble.SendDataUtils;
import com.dt.smart.leqi.network.AppRemoteSubscriber;
import com.dt.smart.leqi.network.MyDownLoadListener;
import com.dt.smart.leqi.network.MyTask;
import com.dt.smart.leqi.network.parameter.bean.BikeModelInstructionBean;
import com.dt.smart.leqi.network.parameter.bean.ControllerBean;
import com.dt.smart.leqi.network.parameter.bean.DeviceUpdateInfo;
import com.dt.smart.leqi.network.parameter.bean.ModelConfBean;
import com.dt.smart.leqi.network.parameter.bean.SysVersion;
import com.dt.smart.leqi.popupwindow.UpdatePopupWindow;
import com.dt.smart.leqi.send.LoginEvent;
import com.dt.smart.leqi.send.UploadBleEvent;
import com.dt.smart.leqi.ui.dialog.LoadingDialog;
import com.dt.smart.leqi.ui.dialog.PromptDialog;
import com.dt.smart.leqi.ui.h5.H5Activity;
import com.liulishuo.okdownload.DownloadTask;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Timer;

import javax.inject.Inject;

/**
 * onDestroy unregisters this presenter from BleApiClient in both of its listener roles.
 */
public class BleSetPresenter extends BasePresenter<BleSetView> implements
        BleWriteNotifyListener, BleStateChangeListener {

    /**
     * Shared parsed-reply singleton set in init; several click handlers treat null as not ready
     * and send a 0x37 query instead of the setting.
     */
    private BleAnalyseBean bleAnalyseBean;

    /**
     * Created by popwindowUpdate; while it is showing, the 0x23, 0x25 and 0x27 replies are handled
     * here.
     */
    private UpdatePopupWindow updatePopupWindow;
    private PromptDialog promptUpdateDialog;
    /**
     * Update candidates chosen by updateMethod; when both are set, startUpdateTask installs the
     * software one.
     */
    private SysVersion softUpdate;
    private ControllerBean controllerUpdate;


    /**
     * Current file download, cancelled in onDestroy.
     */
    private MyTask myTask;
    /**
     * Downloaded update file.
     */
    private byte[] fileBytes;

    /**
     * Update file split into the packets to send.
     */
    private List<byte[]> sendBytes;

    @Inject
    public BleSetPresenter() {
    }

    /**
     * Retry counts for failed 0x37 queries, capped at 3 each: one for query argument 1 (bean null)
     * and one for argument 2.
     */
    private int CMD_BLE_30_Num_1 = 0;
    private int CMD_BLE_30_Num_2 = 0;

    private final int WRITE_SUCCESS = 1;
    private final int WRITE_FAIL = 2;
    private final int NOT_RESULT = 0;
    /**
     * Tri-state outcome polled by the speed-limit thread; written by onWriteSuccess and by
     * onWriteFailure once speed-limit retries run out.
     */
    private int writeReult = NOT_RESULT;

    private int CMD_BLE_32_NUM = 0;

    public int getWriteReult() {
        return writeReult;
    }


    /**
     * The confirm handler checks the connection again, because the link can drop while the prompt
     * is open, and only then opens the update popup.
     */
    public void init() {
        bleAnalyseBean = BleAnalyseBean.getInstance();
        promptUpdateDialog = new PromptDialog(get().getBaseActivity())
                .setMsg(get().getBaseActivity().getString(R.string.update_conform_title))
                .setOnPromptClickListener(new PromptDialog.OnPromptClickListener() {
                    @Override
                    public void onPromptConfirm() {
                        if (!get().isConnect()) {
                            ToastUtils.showLong(get().getBaseActivity().getString(R.string.error_15));
                            return;
                        }

                        popwindowUpdate();
                    }

                    @Override
                    public void onPromptCancel() {

                    }
                });
    }

    public void model_conf(String computeModle) {
        // The result is delivered to the view on the main thread with the flag true; error codes
        // are ignored.
        mApi.getReq()
                .model_conf(computeModle)
                .observeOn(Schedulers.io())
                .compose(get().getBaseActivity().<List<ModelConfBean>>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<List<ModelConfBean>>() {

                    @Override
                    public void onNext(List<ModelConfBean> list) {
                        get().modelConfSuccess(list, true);
                    }

                    @Override
                    protected void onAppErrorCode(int code, String msg) {

                    }

                });
    }

    public void bike_bind_id(String bikeId) {

        mApi.getReq()
                .bike_bind_id(bikeId)
                .observeOn(Schedulers.io())
                .compose(get().getBaseActivity().<String>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<String>
                        (new LoadingDialog(get().getBaseActivity())) {

                    @Override
                    public void onNext(String str) {

                        ToastUtils.showLong(R.string.unbund_car_success);
                        LoginEvent event = new LoginEvent();

                        // Maps the reply to a list-refresh mode: "" or "0" gives 2, "3" gives 1. A
                        // non-numeric reply makes parseInt throw NumberFormatException.
                        if (TextUtils.isEmpty(str) || Integer.parseInt(str) <= 0) {
                            Hawk.put("ACTION_KEY_BIKE_LIST", 2);
                            event.is_request_bike_user_list = 2;
                        } else {
                            Hawk.put("ACTION_KEY_BIKE_LIST", 1);
                            event.is_request_bike_user_list = 1;
                        }

                        // Posts the event with the BLE stop flag set, then leaves the screen.
                        event.isStopBleDisposable = true;
                        RxBus.send(event);
                        get().getBaseActivity().onBackPressed();
                    }

                    @Override
                    protected void onAppErrorCode(int code, String msg) {

                    }
                });
    }


    /**
     * Despite the name, sends 0x37 with argument 1, and nothing when disconnected.
     */
    public void CMD_BLE_30() {
        if (!get().isConnect())
            return;
        BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 55,
                SendDataUtils.CMD_BLE_37(1)));
    }

    /**
     * Fetches the singleton lazily and returns the lock state from the last parsed 0x31 data.
     */
    public int getLockState() {
        if (bleAnalyseBean == null)
            bleAnalyseBean = BleAnalyseBean.getInstance();

        return bleAnalyseBean.ble31.lockCarStatus;
    }

    /**
     * Last gear and limit sent, kept so onWriteFailure can resend the same gear.
     */
    private int gears = 0;
    private int limiSpeed = 0;

    /**
     * Sends the speed limit for one gear.
     */
    private void limiSpeed(int gears, int limiSpeed) {

        if (!get().isConnect())
            return;
        // Stored before the write so a retry in onWriteFailure reuses these values.
        this.gears = gears;
        this.limiSpeed = limiSpeed;
        // The payload is 3 (octal 03), gear and limit, each truncated to a byte. For example, gear
        // 2 at 25 gives {3, 2, 25}; limits above 127 wrap to negative bytes.
        byte[] params = new byte[]{03, (byte) gears, (byte) limiSpeed};
        BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 50, params));
    }

    /**
     * Sets key 3 so write failures take the gear-retry path. A background thread then sends gears
     * 1 to 3 in turn, polls every 10 ms for up to 700 ms per gear, and pauses 500 ms after each
     * success.
     */
    public void limiSpeed(final int speed1, final int speed2, final int speed3) {
        mCurrentCmdKey = 3;
        final LoadingDialog loadingDialog = new LoadingDialog(get().getBaseActivity());
        loadingDialog.show();

        new Thread() {

            @Override
            public void run() {
                super.run();

                int[] speeds = new int[]{speed1, speed2, speed3};
                for (int i = 1; i <= 3; i++) {
                    long startTime = System.currentTimeMillis();
                    // Reset before sending so a result left over from the previous gear is not
                    // read as this gear's result.
                    writeReult = 0;
                    // Each gear gets its own budget of three retries in onWriteFailure.
                    mCurrentCmdExeNum = 0;
                    limiSpeed(i, speeds[i - 1]);

                    // wait for the write result, at most until the timeout
                    while (getWriteReult() == NOT_RESULT) {

                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        long endTime = System.currentTimeMillis();
                        // The 700 ms include any retries; on timeout writeReult stays NOT_RESULT,
                        // which the check below treats as failure.
                        if (endTime - startTime > 700) {
                            break;
                        }
                    }

                    // For example, if gears 1 and 2 succeed and gear 3 times out, the loop ends
                    // and the fail toast is shown.
                    if (getWriteReult() == WRITE_SUCCESS) {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        break;
                    }
                }

                get().getBaseActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                    }
                });

                // The result of the last gear attempted decides the toast, since the loop stops at
                // the first gear that does not succeed.
                if (getWriteReult() == WRITE_SUCCESS)
                    ToastUtils.showLong(R.string.revise_success);
                else
                    ToastUtils.showLong(R.string.revise_fail);
            }

        }.start();
    }

    public void powerGearClick(boolean isSelect) {

        // With no parsed state yet, queries 0x37(1) instead of changing the setting.
        if (bleAnalyseBean == null) {
            BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 55, SendDataUtils.CMD_BLE_37(1)));
            return;
        }

        int advancedSetCode = 5;
        // Field 5 takes the inverse of the selection: selected sends 0, unselected sends 1.
        write(advancedSetCode, !isSelect ? 1 : 0);
    }

    public void model_instruction() {
        // Fetches the manual for the bike model with a second argument of "0", and opens its
        // fileUrl in H5Activity as page type 7.
        mApi.getReq()
                .model_instruction(get().bikeModel(), 0 + "")
                .observeOn(Schedulers.io())
                .compose(get().getBaseActivity().<BikeModelInstructionBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<BikeModelInstructionBean>() {

                    @Override
                    public void onNext(BikeModelInstructionBean bikeModelInstructionBean) {
                        System.out.println(bikeModelInstructionBean.toString());
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 7);
                        bundle.putString("url", bikeModelInstructionBean.fileUrl);
                        ActivityUtils.startActivity(bundle, H5Activity.class);

                    }

                    @Override
                    protected void onAppErrorCode(int code, String msg) {

                    }
                });
    }

    /**
     * Sends a 0x32 setting command and remembers it for retries.
     */
    public void cmdBle32(int cmd, int value) {

        // Key, value and count are stored even when disconnected, so the retry path always resends
        // the last pair. A cmd of 3 is retried as a speed limit instead.
        mCurrentCmdKey = cmd;
        mCurrentCmdValue = value;
        mCurrentCmdExeNum = 0;

        if (!get().isConnect())
            return;
        BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 50,
                SendDataUtils.CMD_BLE_32(cmd, value)));
    }

    /**
     * Requests the 0x05 version data; sent whenever ble05.versionCode is still -1.
     */
    public void send_CMD_BLE_04() {
        BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 4, null));
    }

    /**
     * The device's 0x21 reply is handled in onCharacteristicChanged by moving on to the 0x22 step.
     */
    public void send_CMD_BLE_20() {
        BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 0x20, null));
    }

    public void send_CMD_BLE_22() {
        Log.e("TAG", "send_CMD_BLE_22: ");
        // Needs fileBytes from a finished download. The payload is the mode byte followed by the
        // file length and a CRC-8 over the whole file.
        byte calcCrc8 = FileUtils.calcCrc8(fileBytes);
        BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 0x22, DataUtils.mergeBytes(
                new byte[]{updateDeviceMode}, DataUtils.int2Byte(fileBytes.length, calcCrc8, true))));
    }

    /**
     * Index of the next packet in sendBytes; reset in startUpdateTask and advanced on each
     * accepted 0x25.
     */
    private int position;

    public void send_CMD_BLE_24() {
        LogUtils.e("TAG", "\u6b21\u6570\uff1a" + (position));
        if (updatePopupWindow != null) {

            // Progress is position × 100 / packet count, truncated; for example, 5 of 20 packets
            // gives 25.
            updatePopupWindow.setProgressValue(updateDeviceMode, (int) ((position) * (100.0f / sendBytes.size())));
        }
        Log.e("TAG", "send_CMD_BLE_24: " + sendBytes.get(position).length);
        // Packets are already framed by cmdFile, so they are written as is.
        BleApiClient.getInstance().write(sendBytes.get(position));
    }


    /**
     * Ends the transfer for the current mode once the last packet is acknowledged.
     */
    public void send_CMD_BLE_26() {
        BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 0x26,
                new byte[]{updateDeviceMode}));
    }


    public void backLightClick(int value) {
        if (bleAnalyseBean == null) {
            BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 55, SendDataUtils.CMD_BLE_37(1)));
            return;
        }
        // backLightClick, turnOffTimeClick, starToverZeroClick and cruiseSwitchClick differ only
        // in the 0x32 field they set: 7, 2, 8 and 9.
        int advancedSetCode = 7;
        write(advancedSetCode, value);
    }

    public void turnOffTimeClick(final int value) {
        if (bleAnalyseBean == null) {
            BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 55, SendDataUtils.CMD_BLE_37(1)));
            return;
        }

        int advancedSetCode = 2;
        write(advancedSetCode, value);
    }

    public void send_CMD_BLE_34() {
        // Sends 0x34 (52) only while no parsed state exists; otherwise it does nothing.
        if (bleAnalyseBean == null) {
            byte cmd = 52;
            BleApiClient.getInstance().write(CmdUtils.cmdSum(cmd, null));
        }
    }

    public void starToverZeroClick(final int value) {
        if (bleAnalyseBean == null) {
            BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 55, SendDataUtils.CMD_BLE_37(1)));
            return;
        }

        int advancedSetCode = 8;
        write(advancedSetCode, value);
    }


    public void cruiseSwitchClick(final int value) {
        if (bleAnalyseBean == null) {
            BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 0x37, SendDataUtils.CMD_BLE_37(1)));
            return;
        }

        int advancedSetCode = 9;
        write(advancedSetCode, value);
    }

    /**
     * Set from instrumentListCode in each 0x05 reply, and empty until the first one.
     */
    private String computerModel = "";

    public void sys_version() {

        // The server is queried only once the device version is known; otherwise the version is
        // requested and the user is asked to try again.
        if (bleAnalyseBean.ble05 != null && bleAnalyseBean.ble05.versionCode != -1) {
            Log.e("TAG", "sys_version: computerModel " + computerModel);
            mApi.getReq()
                    .sys_version(computerModel, get().bikeModel())
                    .observeOn(Schedulers.io())
                    .compose(get().getBaseActivity().<DeviceUpdateInfo>bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AppRemoteSubscriber<DeviceUpdateInfo>() {

                        @Override
                        public void onNext(DeviceUpdateInfo deviceUpdateInfo) {
                            System.out.println(deviceUpdateInfo.toString());
                            updateMethod(deviceUpdateInfo);
                        }

                        @Override
                        protected void onAppErrorCode(int code, String msg) {

                        }
                    });
        } else {    // version not read yet
            send_CMD_BLE_04();
            ToastUtils.showLong(R.string.error_23);
        }
    }

    /**
     * Picks the software and controller updates that are newer than the device and asks to install them.
     */
    private void updateMethod(final DeviceUpdateInfo info) {
        // Cleared first so a candidate from an earlier check is never installed.
        softUpdate = null;
        controllerUpdate = null;
        if (info == null || (info.ctrlUpdate == null && info.softUpdate == null)) {
            ToastUtils.showLong(get().getBaseActivity().getString(R.string.now_new_version_hint));
            return;
        }

        // Software is newer by number: a device at 12 and a server at 13 qualifies, equal versions
        // do not.
        if (info.softUpdate != null && bleAnalyseBean.ble05.versionCode < info.softUpdate.getVersionCode()) {
            softUpdate = info.softUpdate;
        }

        // The controller is matched by substring: an update is taken when the device's version
        // text does not contain the server's versionName.
        if (info.ctrlUpdate != null && !bleAnalyseBean.ble05.controlSoftVersion.contains(
                info.ctrlUpdate.versionName)) {
            controllerUpdate = info.ctrlUpdate;
        }

        // Asks only when at least one candidate remains.
        if (softUpdate != null || controllerUpdate != null) {
            promptUpdateDialog.setMsg(get().getBaseActivity().getString(R.string.update_conform_title));
            promptUpdateDialog.show();
        } else {
            ToastUtils.showLong(get().getBaseActivity().getString(R.string.now_new_version_hint));
        }
    }

    /**
     * Retry state for 0x32 writes: attempts made, command key (3 means the speed-limit path) and
     * value.
     */
    private int mCurrentCmdExeNum = 0;
    private int mCurrentCmdKey = 0;
    private int mCurrentCmdValue = 0;

    /**
     * Sends a 0x32 setting command.
     */
    private void write(int field, int value) {
        // Unlike cmdBle32, records nothing, so a failed write here resends whatever pair was
        // stored last.
        if (!get().isConnect())
            return;
        BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 50,
                SendDataUtils.CMD_BLE_32(field, value)));
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        // Re-reads the speed limits with 0x37(3) on every resume.
        getCurrentLimiSpeed();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        BleApiClient.getInstance().removeBleWriteNotifyListener(this);
        BleApiClient.getInstance().removeBleStateChangeListener(this);
        // Resets the version on the shared singleton so the next screen requests 0x04 again.
        if (bleAnalyseBean != null && bleAnalyseBean.ble05 != null)
            bleAnalyseBean.ble05.versionCode = -1;
        super.onDestroy(owner);
        if (myTask != null)
            myTask.cancelDown();
    }

    @Override
    public void onWriteSuccess(int code, int requestCode, byte[] data) {

        // Any successful write sets success, whatever its requestCode.
        writeReult = WRITE_SUCCESS;
    }

    @Override
    public void onWriteFailure(BleException exception, int requestCode) {
        LogUtils.e("TAG", "\u5199\u5165\u5931\u8d25\uff1a" + requestCode);
        if (!get().isConnect())
            return;

        // retry a failed command up to 3 times
        int num = 3;
        // Example for 50 with key 3: failures with a count of 0, 1 and 2 resend; the fourth
        // failure sets WRITE_FAIL. Other keys also resend up to three times, then stop without
        // marking a result.
        switch (requestCode) {
            case 50:
                if (mCurrentCmdKey == 3) {    // speed limit
                    if (mCurrentCmdExeNum < num) {

                        limiSpeed(gears, limiSpeed);
                        mCurrentCmdExeNum++;
                    } else {
                        writeReult = WRITE_FAIL;
                    }

                } else {
                    if (mCurrentCmdExeNum < num) {
                        BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 50,
                                SendDataUtils.CMD_BLE_32(mCurrentCmdKey, mCurrentCmdValue)));
                        mCurrentCmdExeNum++;
                    }
                }
                break;
            case 55:
                // Retries the 0x37 query with argument 1 when no parsed state exists and with 2
                // otherwise, each at most three times.
                if (bleAnalyseBean == null && CMD_BLE_30_Num_1 < num) {
                    BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 55,
                            SendDataUtils.CMD_BLE_37(1)));
                    CMD_BLE_30_Num_1++;
                }

                if (bleAnalyseBean != null && CMD_BLE_30_Num_2 < num) {
                    BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 55,
                            SendDataUtils.CMD_BLE_37(2)));
                    CMD_BLE_30_Num_2++;
                }
                break;
        }
    }

    public void getCurrentLimiSpeed() {
        if (!get().isConnect())
            return;
        BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 55,
                SendDataUtils.CMD_BLE_37(3)));
    }

    @Override
    public void onCharacteristicChanged(byte[] data) {
        LogUtils.e("bleTag", "\u63a5\u6536\u7684\u6307\u4ee4\uff1a" + DataUtils.bytes2HexString(data));
        // A Ble31 cached under the bike id replaces the parsed 0x31 state before the new data is
        // parsed.
        BleAnalyseBean.Ble31 ble31 = Hawk.get(get().bikeId());

        if (ble31 != null)
            bleAnalyseBean.ble31 = ble31;

        // Keeps requesting the version on each notification until it is known.
        if (bleAnalyseBean.ble05.versionCode == -1) {
            send_CMD_BLE_04();
        }
        // Unparsed data stops here; data[1] below is the command byte.
        if (!bleAnalyseBean.resolvingBleData(data, bleAnalyseBean)) {
            return;
        }
        // Update replies belong to this screen only while its own update popup shows; the update
        // screen opened above it gets the same replies.
        if ((data[1] == 0x23 || data[1] == 0x25 || data[1] == 0x27)
                && (updatePopupWindow == null || !updatePopupWindow.isShowing())) {
            return;
        }

        switch (data[1]) {

            case (byte) 0x05:
                computerModel = bleAnalyseBean.ble05.instrumentListCode;
                break;
            case (byte) 0x21:
                send_CMD_BLE_22();
                break;

            case (byte) 0x23:
                // Only the byte pairs (0,1) or (1,0) start the transfer: the file is split into
                // packets for the current mode and the first one is sent.
                if ((data[3] == 0x00 && data[4] == 0x01) || (data[3] == 0x01 && data[4] == 0x00)) {
                    sendBytes = SendDataUtils.cmdFile(fileBytes, updateDeviceMode);
                    send_CMD_BLE_24();
                }
                break;

            case (byte) 0x25:
                // On acceptance the error count resets and the next packet goes out. For example,
                // with 3 packets, acks at 0, 1 and 2 raise position to 3 and send 0x26. A
                // rejection resends the same packet up to three times, and the fourth aborts.
                if (bleAnalyseBean.ble_25 == 0) {
                    errorNum = 0;
                    if (++position >= sendBytes.size()) {
                        send_CMD_BLE_26();
                    } else {
                        send_CMD_BLE_24();
                    }
                } else if (errorNum++ < 3) {
                    send_CMD_BLE_24();
                } else {
                    updatePopupWindow.dismiss();
                    ToastUtils.showLong(get().getBaseActivity().getString(R.string.error_16));
                }
                break;

            case (byte) 0x27:
                updatePopupWindow.dismiss();
                // A zero status in 0x27 means the firmware update succeeded.
                ToastUtils.showLong(get().getBaseActivity().getString(bleAnalyseBean.ble_27 == 0
                        ? R.string.update_firmware_success : R.string.error_16));
                break;

            case (byte) 0x33:
                // Follows 0x33 with data[3] 12 by a 0x37(2) query, and 0x38 with data[3] 2 by
                // 0x37(3).
                if (data[3] == 12) {
                    byte adanceCmdByte = 0x37;
                    BleApiClient.getInstance().write(CmdUtils.cmdSum(adanceCmdByte,
                            SendDataUtils.CMD_BLE_37(2)));
                }
                break;

            case (byte) 0x38:
                if (data[3] == 2) {
                    byte adanceCmdByte = 0x37;
                    BleApiClient.getInstance().write(CmdUtils.cmdSum(adanceCmdByte,
                            SendDataUtils.CMD_BLE_37(3)));
                }
                break;
        }

        // These three replies mark the link as working and refresh the view from the current 0x31
        // state.
        if (data[1] == (byte) 0x38 || data[1] == (byte) 0x33 || data[1] == (byte) 0x05) {

            get().onConnectSuccess();
            get().reply_ble(bleAnalyseBean.ble31);
        }
    }

    private void popwindowUpdate() {
        // A new popup is built for each update. Closing it sends a false UploadBleEvent and sets
        // errorNum to 4, above the limit checked for 0x25, so a rejected packet is not resent
        // until an accepted one resets the count.
        updatePopupWindow = new UpdatePopupWindow(get().getBaseActivity());
        updatePopupWindow.setDismissInterface(new UpdatePopupWindow.DismissInterface() {
            @Override
            public void dismissCom() {
                sendUploadBleEvent(false);
                errorNum = 4;
            }
        });

        startUpdateTask();
    }

    /**
     * Consecutive rejected packets.
     */
    private int errorNum = 0;
    /**
     * -1 until startUpdateTask picks a mode; it is sent in 0x22 and 0x26 and selects how the file
     * is split.
     */
    private byte updateDeviceMode = -1;    // 0: software update, 1: controller update

    Timer updateTimer;

    long upDateSendSuccessTime = 0;

    private void startUpdateTask() {
        System.out.println("\u542f\u52a8\u66f4\u65b0\u4efb\u52a1\uff01");
        String downShareUrl = "";
        // Software wins when both updates exist; with neither, it returns before showing anything.
        if (softUpdate != null) {
            updateDeviceMode = 0;
            downShareUrl = softUpdate.downLink;
        } else if (controllerUpdate != null) {
            updateDeviceMode = 1;
            downShareUrl = controllerUpdate.downLink;
        } else {
            return;
        }

        position = 0;

        // Anchored at the bottom centre of the view with id main.
        updatePopupWindow.showAtLocation(get().getBaseActivity().<View>findViewById(R.id.main),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        updatePopupWindow.setProgressValue(updateDeviceMode, 0);

        // A millisecond timestamp gives each download its own file name.
        String path = System.currentTimeMillis() + "_bikeWise_meter";

        // Announces the upload; false is sent again when the popup closes or the link reconnects.
        sendUploadBleEvent(true);
        myTask = new MyTask(downShareUrl, path);
        myTask.enqueue(new MyDownLoadListener() {

            @Override
            public void progress(DownloadTask task, float percent) {

            }

            @Override
            public void completed(DownloadTask task) {

                // Reads the whole file into memory, then starts the 0x22 handshake.
                fileBytes = FileIOUtils.readFile2BytesByStream(task.getFile());
                send_CMD_BLE_22();
            }

            @Override
            public void error() {
                updatePopupWindow.dismiss();
                ToastUtils.showLong(R.string.error_16);
            }
        });
    }


    private void sendUploadBleEvent(boolean isUpdate) {
        UploadBleEvent event = new UploadBleEvent();
        event.isUpload = isUpdate;
        RxBus.send(event);
    }

    @Override
    public void onStartConnect(boolean isActiveDisConnected) {

    }

    @Override
    public void onConnectFail(boolean isActiveDisConnected, BleDevice bleDevice) {

        // A failed connection closes any update popup.
        if (updatePopupWindow != null) {
            updatePopupWindow.dismiss();
        }
    }

    @Override
    public void onConnectSuccess(BleDevice bleDevice) {

        // The view is told about the connection only when the device's MAC matches this bike.
        if (bleDevice != null && bleDevice.getMac().equals(get().bikeMac())) {
            get().onConnectSuccess();
        }

        if (bleAnalyseBean.ble05.versionCode == -1) {
            send_CMD_BLE_04();
        }
        sendUploadBleEvent(false);
    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice) {

        get().onDisConnected();
        // A disconnect closes the popup, which also posts the false upload event.
        if (updatePopupWindow != null) {
            updatePopupWindow.dismiss();
        }

        ToastUtils.showLong(R.string.error_06);
    }
}
