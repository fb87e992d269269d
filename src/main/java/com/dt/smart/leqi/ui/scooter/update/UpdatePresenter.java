/*
 * Runs a firmware update of a connected device over BLE, from the server version check to the
 * device's final result. sys_version asks the server, updateMethod compares the answer with the
 * device data in BleAnalyseBean and shows the dialog, and its confirm calls startUpdateTask to
 * download the files. Each file then goes through a handshake: 0x22 announces mode, length and
 * CRC-8, an accepting 0x23 reply starts chunk writes with 0x24, each 0x25 reply advances position,
 * and 0x26 asks the device to apply it, answered by 0x27. The BLE callbacks and a watchdog thread
 * share position, sendBytes, sendData, num, sendTime and updateFlag.
 */
package com.dt.smart.leqi.ui.scooter.update;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.BasePresenter;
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
import com.dt.smart.leqi.network.parameter.bean.ControllerBean;
import com.dt.smart.leqi.network.parameter.bean.DeviceUpdateInfo;
import com.dt.smart.leqi.network.parameter.bean.SysVersion;
import com.dt.smart.leqi.send.UploadBleEvent;
import com.dt.smart.leqi.ui.dialog.VersionUpdateDialog;
import com.liulishuo.okdownload.DownloadTask;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class UpdatePresenter extends BasePresenter<UpdateView> implements BleWriteNotifyListener, BleStateChangeListener {
    private String computerModel = "";
    /**
     * Chunks built from fileBytes by SendDataUtils.cmdFile when the device accepts 0x22; volatile
     * because the watchdog thread reads its size.
     */
    private volatile List<byte[]> sendBytes;
    private int errorNum = 0;
    /**
     * -1 while no file is being sent, 0x00 for the softUpdate file and 0x01 for the controller
     * file; sent as the first payload byte of 0x22 and 0x26 and passed to the view.
     */
    private byte updateDeviceMode = -1;
    /**
     * Failed writes of 0x22, 0x24 or 0x26; once it reaches 3, onCharacteristicChanged ignores
     * every reply until startUpdateTask sets it back to 0.
     */
    private int writeFailureCount = 0;
    /**
     * Downloaded controller file, kept so a later startUpdateTask sends it without downloading
     * again.
     */
    private byte[] controlfileBytes;
    private byte[] fileBytes;
    /**
     * Index into sendBytes of the chunk now in flight.
     */
    private volatile int position;
    private long upDateSendSuccessTime;
    private SysVersion softUpdate;
    private ControllerBean controllerUpdate;
    private MyTask myTask;
    private MyTask ControlfileTask;
    private String controlVersionName = "";
    private String softVersionName = "";
    private BleAnalyseBean bleAnalyseBean;
    /**
     * Watchdog thread; its loop keeps running only while this field still points to it, so setting
     * it to null stops the loop.
     */
    public volatile comSendStatusThread comSendStatusThread;
    /**
     * True while chunks are in flight; the watchdog resends only while it is set.
     */
    private volatile boolean updateFlag = false;
    /**
     * Last chunk written, which the watchdog writes again on timeout.
     */
    private volatile byte[] sendData = null;
    /**
     * Watchdog resends of the current chunk, reset to 0 by each send_CMD_BLE_24.
     */
    private volatile int num = 0;
    private volatile long sendTime = System.currentTimeMillis();

    @Inject
    public UpdatePresenter() {

    }

    /**
     * Uses the battery value of the latest 0x31 data; a battery of exactly 20 returns false, and
     * init must have set bleAnalyseBean first.
     */
    public boolean isBatteryOk() {
        return bleAnalyseBean.ble31.battery > 20;
    }

    private VersionUpdateDialog promptUpdateDialog;

    /**
     * Must run before sys_version, because it sets bleAnalyseBean and builds the dialog that
     * updateMethod shows.
     */
    public void init() {
        bleAnalyseBean = BleAnalyseBean.getInstance();
        if (get().isConnect()) {
            //获取设备编号
            send_CMD_BLE_04();
        }

        //获取版本信息
        get().getVersion("", bleAnalyseBean.ble05.versionName, bleAnalyseBean.ble05.controlSoftVersion);
        promptUpdateDialog = new VersionUpdateDialog(get().getBaseActivity()).setMsg("", "")
                .setOnPromptClickListener(new VersionUpdateDialog.OnPromptClickListener() {
                    @Override
                    public void onPromptConfirm() {
                        // Without a live link the confirm only shows a toast and nothing starts.
                        if (!get().isConnect()) {
                            ToastUtils.showLong(get().getBaseActivity().getString(R.string.error_15));
                            return;
                        }
                        get().startUpdate(softVersionName, controlVersionName);
                        startUpdateTask();
                    }

                    @Override
                    public void onPromptCancel() {

                    }
                });
    }

    /**
     * Requests device info; the 0x05 reply fills ble05, which sys_version and updateMethod need.
     */
    public void send_CMD_BLE_04() {
        BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 0x04, null));
    }

    /**
     * 发送升级文件信息（长度与校验）
     */
    public void send_CMD_BLE_22() {
        // In mode 1 the cached controller file replaces fileBytes, so the length, CRC-8 and later
        // the chunks all come from it; if none is cached, fileBytes keeps the previous file.
        if (updateDeviceMode == 1) {
            if (controlfileBytes != null) {
                fileBytes = controlfileBytes;
            }
        }
        Log.e("TAG", "send_CMD_BLE_22: " + fileBytes.length);
        int length = fileBytes.length;
        byte crc8 = FileUtils.calcCrc8(fileBytes);
        // Payload is the mode byte followed by the bytes DataUtils.int2Byte builds from the length
        // and the CRC-8.
        BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 0x22, DataUtils.mergeBytes(new byte[]{updateDeviceMode},
                DataUtils.int2Byte(length, crc8, true))));
    }

    /**
     * 发送文件的内容
     */
    public void send_CMD_BLE_24() {
        get().setProgressValue(updateDeviceMode, (int) (position * (100f / sendBytes.size())));
        // Progress comes from chunks already acknowledged, so position 5 of 20 gives 25. The chunk
        // and its send time are kept for the watchdog, and num restarts so each chunk gets its own
        // resend budget.
        sendData = sendBytes.get(position);
        sendTime = System.currentTimeMillis();
        BleApiClient.getInstance().write(sendData);
        num = 0;
    }

    /**
     * 文件发送完成，发送升级命令
     */
    public void send_CMD_BLE_26() {
        // The apply command carries only the mode byte.
        BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 0x26, new byte[]{updateDeviceMode}));
    }


    @Override
    public void onWriteSuccess(int code, int flag, byte[] data) {

    }

    /**
     * flag names the command that failed: 0x20 and 0x22 both resend the 0x22 file info, 0x24
     * resends the chunk at the same position, and 0x26 resends the apply command. The first and
     * second failures retry, and the third shows error_16 and reports updateFail.
     */
    @Override
    public void onWriteFailure(BleException exception, int flag) {
        LogUtils.e("TAG", "写入失败：111" + flag);
        // Nothing is retried while the link is down; the failure is only logged.
        if (!get().isConnect()) {
            return;
        }
        switch (flag) {
            case 0x20:
            case 0x22:
                writeFailureCount++;
                if (writeFailureCount < 3) {
                    if (get().isConnect()) {
                        send_CMD_BLE_22();
                    } else {
                        ToastUtils.showLong(get().getBaseActivity().getString(R.string.error_16));
                    }
                } else {
                    ToastUtils.showLong(get().getBaseActivity().getString(R.string.error_16));
                    get().updateFail(updateDeviceMode);
                }
                break;
            case 0x26:
                writeFailureCount++;
                if (writeFailureCount < 3) {
                    if (get().isConnect()) {
                        send_CMD_BLE_26();
                    } else {
                        ToastUtils.showLong(get().getBaseActivity().getString(R.string.error_16));;
                    }
                } else {
                    ToastUtils.showLong(get().getBaseActivity().getString(R.string.error_16));
                    get().updateFail(updateDeviceMode);
                }
                break;
            case 0x24:
                writeFailureCount++;
                if (writeFailureCount < 3) {
                    if (get().isConnect()) {
                        send_CMD_BLE_24();
                    } else {
                        ToastUtils.showLong(get().getBaseActivity().getString(R.string.error_16));;
                    }
                } else {
                    ToastUtils.showLong(get().getBaseActivity().getString(R.string.error_16));
                    get().updateFail(updateDeviceMode);
                }
                break;
        }
    }

    @Override
    public void onCharacteristicChanged(byte[] data) {
        LogUtils.e("bleTag", "接收的指令：" + DataUtils.bytes2HexString(data));
        BleAnalyseBean.Ble31 ble_31 = (BleAnalyseBean.Ble31) Hawk.get(get().bikeId());
        // While versionCode is still -1, every incoming packet asks for device info again with
        // 0x04.
        if (bleAnalyseBean.ble05.versionCode == -1) {
            // 重新获取设备编号
            send_CMD_BLE_04();
        }
        //解析ble
        if (bleAnalyseBean.resolvingBleData(data, bleAnalyseBean) && writeFailureCount < 3) {
            writeFailureCount = 0;
            switch (data[1]) {
                // computerModel is taken from the 0x05 data and later sent by sys_version.
                case 0x05:
                    //获取设备信息
                    computerModel = bleAnalyseBean.ble05.instrumentListCode;
                    get().getVersion("", bleAnalyseBean.ble05.versionName, bleAnalyseBean.ble05.controlSoftVersion);
                    break;
                case 0x21:
                    // A 0x21 packet makes the presenter send the 0x22 file info.
                    send_CMD_BLE_22();
                    break;
                case 0x23:
                    // The device accepts when bytes 3 and 4 are 00 01 or 01 00; the chunks are
                    // then built, the first is written and updateFlag arms the watchdog. Any other
                    // pair ends with a toast and hides the progress.
                    if ((data[3] == 0x00 && data[4] == 0x01) || (data[3] == 0x01 && data[4] == 0x00)) {
                        sendBytes = SendDataUtils.cmdFile(fileBytes, updateDeviceMode);
                        send_CMD_BLE_24();
                        updateFlag = true;
                    } else {
                        ToastUtils.showLong(get().getBaseActivity().getString(R.string.error_16));
                        get().showProgress(false);
                    }
                    break;
                case 0x25:

                    upDateSendSuccessTime = System.currentTimeMillis();
                    // A ble_25 of 0 means the chunk was taken: the next chunk follows, and after
                    // the last one 0x26 is sent, with mode 1 first blocking the calling thread for
                    // 2 s.
                    if (bleAnalyseBean.ble_25 == 0x00) {
                        errorNum = 0;
                        position++;
                        if (position < sendBytes.size()) {
                            send_CMD_BLE_24();
                        } else {
                            if (updateDeviceMode == 1) {
                                try {
                                    Thread.sleep(2000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                            send_CMD_BLE_26();
                        }
                    } else {
                        //出错时重发，超过3次则提示失败
                        if (errorNum < 3) {
                            send_CMD_BLE_24();
                        } else {
                            get().showProgress(false);
                            ToastUtils.showLong(get().getBaseActivity().getString(R.string.error_16));
                            errorNum = 0;
                        }
                        errorNum++;
                    }
                    break;
                case 0x27:
                    // Clearing updateFlag stops the watchdog's resends once the device reports a
                    // result.
                    updateFlag = false;
                    get().showProgress(false);
                    // 升级成功
                    if (bleAnalyseBean.ble_27 == 0x00) {
                        get().updateFinish(updateDeviceMode);
                        // After the mode 0 file, a pending controller update clears softUpdate so
                        // startUpdateTask skips that download and sends the controller file with
                        // mode 1.
                        if (updateDeviceMode == 0x00) {
                            // 升级控制器固件
                            if (controllerUpdate != null) {
                                softUpdate = null;
                                startUpdateTask();
                                System.out.println("去启动仪表升级");
                            } else {
                                ToastUtils.showLong(get().getBaseActivity().getString(R.string.update_firmware_success));
                                System.out.println("控制器不用升级，结束了");
                                get().updateAllFinish();
                                // Setting the mode back to -1 marks that no file is being sent.
                                updateDeviceMode = -1;
                            }
                        } else if (updateDeviceMode == 0x01) {
                            // 控制器升级完成
                            System.out.println("控制器升级完成，结束了");
                            get().updateAllFinish();
                            updateDeviceMode = -1;
                            ToastUtils.showLong(get().getBaseActivity().getString(R.string.update_firmware_success));
                        }
                    } else {
                        // On a non-zero result only a toast is shown, since the progress was
                        // hidden above.
                        ToastUtils.showLong(get().getBaseActivity().getString(R.string.error_16));;
                    }
                    break;
            }
        } else {
            LogUtils.e("bleTag", "失败3次后 不进行数据处理：" + DataUtils.bytes2HexString(data));
        }
    }

    @Override
    public void onStartConnect(boolean isActive) {

    }

    @Override
    public void onConnectFail(boolean isActive, BleDevice bleDevice) {

    }

    @Override
    public void onConnectSuccess(BleDevice bleDevice) {
        // Each new connection asks for device info again and reports UploadBleEvent false, as a
        // disconnect does.
        send_CMD_BLE_04();
        sendUploadBleEvent(false);
    }

    @Override
    public void onDisConnected(boolean isActive, BleDevice bleDevice) {
        sendUploadBleEvent(false);
    }

    /**
     * 检查是否需要更新
     */
    public void sys_version() {
        // Needs device info from 0x05; without it the info is requested again and error_23 is
        // shown.
        if (bleAnalyseBean.ble05 == null || bleAnalyseBean.ble05.versionCode == -1) {
            send_CMD_BLE_04();
            ToastUtils.showLong(R.string.error_23);
            return;
        }
        Log.e("TAG", "sys_version: computerModel " + computerModel);
        // Queries with the model code from 0x05 and the view's bike model; the answer reaches
        // updateMethod on the main thread, and app error codes are ignored.
        mApi.getReq().sys_version(computerModel, get().bikeModel())
                .observeOn(Schedulers.io())
                .compose(get().getBaseActivity().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppRemoteSubscriber<DeviceUpdateInfo>() {
                    @Override
                    public void onNext(DeviceUpdateInfo deviceUpdateInfo) {
                        System.out.println(deviceUpdateInfo.toString());
                        updateMethod(deviceUpdateInfo);
                    }

                    @Override
                    protected void onAppErrorCode(int code, String message) {

                    }
                });
    }

    /**
     * Clears the previous choice, then picks the soft update when the server versionCode is higher
     * than the device's. It picks the controller update when the device's controlSoftVersion
     * differs from "V" plus the server versionName, so device "V1.2" against server "1.2" selects
     * nothing.
     */
    private void updateMethod(DeviceUpdateInfo deviceUpdateInfo) {
        if (deviceUpdateInfo == null || (deviceUpdateInfo.ctrlUpdate == null && deviceUpdateInfo.softUpdate == null)) {
            ToastUtils.showLong(get().getBaseActivity().getString(R.string.now_new_version_hint));
            return;
        }
        controlVersionName = "";
        softVersionName = "";
        softUpdate = null;
        controllerUpdate = null;

        if (deviceUpdateInfo.softUpdate != null) {
            if (bleAnalyseBean.ble05.versionCode < deviceUpdateInfo.softUpdate.getVersionCode()) {
                softUpdate = deviceUpdateInfo.softUpdate;
                softVersionName = softUpdate.versionName;
            }
        }
        if (deviceUpdateInfo.ctrlUpdate != null) {
            if (!bleAnalyseBean.ble05.controlSoftVersion.equals("V" + deviceUpdateInfo.ctrlUpdate.versionName)) {
                controllerUpdate = deviceUpdateInfo.ctrlUpdate;
                controlVersionName = controllerUpdate.versionName;
            }
        }

        // The dialog opens only when at least one update was picked.
        if (softUpdate == null && controllerUpdate == null) {
            ToastUtils.showLong(get().getBaseActivity().getString(R.string.now_new_version_hint));;
        } else {
            promptUpdateDialog.setMsg(softVersionName, controlVersionName);
            promptUpdateDialog.show();
        }
    }


    /**
     * Resets position and the failure count, shows progress and broadcasts UploadBleEvent true.
     * When a soft update exists, its download completes into mode 0 and 0x22. The controller
     * download only stores its bytes, which the 0x27 handler sends later; without a soft update it
     * is sent at once.
     */
    private void startUpdateTask() {
        position = 0;
        writeFailureCount = 0;
        get().showProgress(true);
        sendUploadBleEvent(true);
        // 先下载仪表固件
        //设置仪表为当前升级类型
        if (softUpdate != null) {
            // The current time in the name gives each download its own file.
            String softName = System.currentTimeMillis() + "_bikeWise_meter";
            myTask = new MyTask(softUpdate.downLink, softName);
            myTask.enqueue(new MyDownLoadListener() {
                @Override
                public void completed(DownloadTask task) {
                    fileBytes = FileIOUtils.readFile2BytesByStream(task.getFile());
                    updateDeviceMode = 0x00;
                    send_CMD_BLE_22();
                }

                @Override
                public void progress(DownloadTask task, float progress) {

                }

                @Override
                public void error() {
                    get().showProgress(false);
                    ToastUtils.showLong(R.string.error_16);
                }
            });
        }

        if (controllerUpdate != null) {
            // A controller file cached from an earlier download goes out at once with mode 1.
            if (controlfileBytes != null) {
                updateDeviceMode = 0x01;
                send_CMD_BLE_22();
            } else {
                String controlName = System.currentTimeMillis() + "_control_bikeWise_meter";
                ControlfileTask = new MyTask(controllerUpdate.downLink, controlName);
                ControlfileTask.enqueue(new MyDownLoadListener() {
                    @Override
                    public void completed(DownloadTask task) {
                        controlfileBytes = FileIOUtils.readFile2BytesByStream(task.getFile());
                        if (softUpdate == null) {
                            updateDeviceMode = 0x01;
                            send_CMD_BLE_22();
                        }
                    }

                    @Override
                    public void progress(DownloadTask task, float progress) {

                    }

                    @Override
                    public void error() {
                        get().showProgress(false);
                        ToastUtils.showLong(R.string.error_16);
                    }
                });
            }
        }

        // The watchdog is started once and then idles until updateFlag is set.
        if (comSendStatusThread == null) {
            comSendStatusThread = new comSendStatusThread();
            comSendStatusThread.start();
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        sendUploadBleEvent(false);
        // Interrupting wakes the thread from its sleep, and the null field ends its loop.
        if (comSendStatusThread != null) {
            comSendStatusThread.interrupt();
            comSendStatusThread = null;
        }
    }

    /**
     * Broadcasts on RxBus whether an update is running: true from startUpdateTask, false on
     * connect, disconnect and destroy.
     */
    private void sendUploadBleEvent(boolean isUpload) {
        UploadBleEvent uploadBleEvent = new UploadBleEvent();
        uploadBleEvent.isUpload = isUpload;
        RxBus.send(uploadBleEvent);
    }

    /**
     * Lets callers arm or disarm the watchdog's resends.
     */
    public void setUpdateFlag(boolean updateFlag) {
        this.updateFlag = updateFlag;
    }


    /**
     * Every 10 ms it writes sendData again if over 1000 ms passed since the last write and chunks
     * remain. Resends happen while num is 0 to 8, so nine silent seconds in a row make it report
     * updateFail, disarm and leave the loop.
     */
    public class comSendStatusThread extends Thread {
        @Override
        public void run() {
            super.run();
            // Ends once the field is cleared or points to another thread.
            while (comSendStatusThread != null && comSendStatusThread == this) {
                try {
                    if (!updateFlag) {
                        continue;
                    }
                    if (num <= 8) {
                        if (System.currentTimeMillis() - sendTime > 1000 && position < sendBytes.size()) {
                            BleApiClient.getInstance().write(sendData);
                            sendTime = System.currentTimeMillis();
                            num++;
                        }
                        if (comSendStatusThread != null) {
                            comSendStatusThread.sleep(10);
                        }
                    } else {
                        get().updateFail(updateDeviceMode);
                        updateFlag = false;
                        num = 0;
                        break;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
