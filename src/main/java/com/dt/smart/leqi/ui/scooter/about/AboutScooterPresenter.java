/*
 * Runs a firmware update for the connected scooter over Bluetooth. It first reads the device
 * version, then, once the user confirms, downloads the chosen file. onCharacteristicChanged then
 * drives a request/reply chain: send 32, reply 33 sends the length and CRC, reply 35 splits the
 * file into packets and sends them one by one, each reply 37 advances or retries, and reply 39
 * ends it. fileBytes, sendBytes, position and errorNum carry state between replies, and
 * loadingDialog shows progress and is dismissed on every failure path.
 */
package com.dt.smart.leqi.ui.scooter.about;

import android.app.Dialog;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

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
import com.dt.smart.leqi.network.MyDownLoadListener;
import com.dt.smart.leqi.network.MyTask;
import com.dt.smart.leqi.network.parameter.bean.SysVersion;
import com.dt.smart.leqi.send.UploadBleEvent;
import com.dt.smart.leqi.ui.dialog.FirmwareOptionDialog;
import com.dt.smart.leqi.ui.dialog.LoadingFragmentDialog;
import com.dt.smart.leqi.ui.dialog.PromptDialog;
import com.dt.smart.leqi.ui.record.list.FirmwareVersionAdapter;
import com.liulishuo.okdownload.DownloadTask;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import javax.inject.Inject;

public class AboutScooterPresenter extends BasePresenter<AboutScooterView> implements BleWriteNotifyListener,
        PromptDialog.OnPromptClickListener, BleStateChangeListener {
    /**
     * The version picked for install; onPromptConfirm reads its download link, and a successful
     * finish caches its name.
     */
    private SysVersion sysVersion;
    FirmwareVersionAdapter firmwareVersionAdapter;
    RecyclerView rvFirmwareVersion;
    private PromptDialog newVersionDialog;
    private BleAnalyseBean bleAnalyseBean;
    /**
     * The file split into packets by SendDataUtils.cmdFile; position indexes the packet currently
     * being sent.
     */
    private List<byte[]> sendBytes;
    private MyTask myTask;
    private byte[] fileBytes;
    private int position;
    /**
     * Progress dialog for a running update; every failure branch dismisses it if present.
     */
    private LoadingFragmentDialog loadingDialog;
    private FirmwareOptionDialog.Builder loadingDailog;
    Dialog dialog;
    /**
     * 错误次数，超过三次不再发送
     */
    private int errorNum = 0;
    /**
     * 日志标签
     */
    private String TAG = "UpdateBle";
    /**
     * 仪表机型
     */
    private String computerModel = "";

    @Inject
    public AboutScooterPresenter() {
    }

    /**
     * Must run before any reply arrives, because onCharacteristicChanged and sys_version
     * dereference bleAnalyseBean.
     */
    public void init() {
        bleAnalyseBean = BleAnalyseBean.getInstance();
        newVersionDialog = new PromptDialog(get().getBaseActivity())
                .setConfirmStr(get().getBaseActivity().getString(R.string.update_firmware_hint))
                .setOnPromptClickListener(this);
    }

    public void send_CMD_BLE_04() {
        BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 4, null));
    }

    public void send_CMD_BLE_20() {
        BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 32, null));
    }

    public void send_CMD_BLE_22() {
        // The payload is built from the downloaded file's length and its CRC-8, so fileBytes must
        // already be set by the download callback.
        byte crc8 = FileUtils.calcCrc8(fileBytes);
        BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 34, DataUtils.int2Byte(fileBytes.length, crc8, true)));
    }

    public void send_CMD_BLE_24() {
        LogUtils.e(TAG, "次数：" + position);
        if (loadingDialog != null)
            loadingDialog.onUpdateTimer((int) (position * (100f / sendBytes.size())));
        BleApiClient.getInstance().write(sendBytes.get(position));
    }

    public void send_CMD_BLE_26() {
        LogUtils.e(TAG, "写入完成");
        BleApiClient.getInstance().write(CmdUtils.cmdSum((byte) 38, null));
    }


    @Override
    public void onDestroy(LifecycleOwner owner) {
        BleApiClient.getInstance().removeBleWriteNotifyListener(this);
        BleApiClient.getInstance().removeBleStateChangeListener(this);
        // Setting -1 marks the version as unknown in the shared parse state, so a later connection
        // or check asks the device again.
        if (bleAnalyseBean != null && bleAnalyseBean.ble05 != null)
            bleAnalyseBean.ble05.versionCode = -1;
        super.onDestroy(owner);
        // Cancels a download still in progress when the screen closes.
        if (myTask != null)
            myTask.cancelDown();
    }

    @Override
    public void onStartConnect(boolean isActiveConnect) {

    }

    @Override
    public void onConnectFail(boolean isActiveConnect, BleDevice bleDevice) {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void onConnectSuccess(BleDevice bleDevice) {
        // The version is still unknown after reconnecting, so request it again.
        if (bleAnalyseBean.ble05.versionCode == -1)
            send_CMD_BLE_04();
        sendUploadBleEvent(false);
        BleApiClient.getInstance().setContinueSend(false);
    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice) {
        if (loadingDialog != null)
            loadingDialog.dismiss();
        ToastUtils.showLong(R.string.error_06);
    }

    @Override
    public void onWriteSuccess(int current, int total, byte[] justWrite) {

    }

    @Override
    public void onWriteFailure(BleException exception, int writeType) {
        LogUtils.e(TAG, "写入失败：" + writeType);
        // Write types 32 and 34 abort at once. 36 resends the current packet and 38 resends the
        // finishing command, but only while this scooter is still connected.
        if (writeType == 32 || writeType == 34) {
            if (loadingDialog != null)
                loadingDialog.dismiss();
            ToastUtils.showLong(get().getBaseActivity().getString(R.string.error_16));
        }
        if (writeType == 36) {
            if (get().isConnectBle()) {
                send_CMD_BLE_24();
            } else {
                if (loadingDialog != null)
                    loadingDialog.dismiss();
                ToastUtils.showLong(get().getBaseActivity().getString(R.string.error_16));
            }
        }
        if (writeType == 38) {
            if (get().isConnectBle()) {
                send_CMD_BLE_26();
            } else {
                if (loadingDialog != null)
                    loadingDialog.dismiss();
                ToastUtils.showLong(get().getBaseActivity().getString(R.string.error_16));
            }
        }
    }

    @Override
    public void onCharacteristicChanged(byte[] data) {
        BleAnalyseBean bleAnalyseBean = this.bleAnalyseBean;
        // Frames the parser rejects are ignored. Otherwise data[1] selects which reply is handled,
        // and its parsed fields are read from bleAnalyseBean.
        if (!bleAnalyseBean.resolvingBleData(data, bleAnalyseBean))
            return;
        if (data[1] == 5) {
            computerModel = this.bleAnalyseBean.ble05.instrumentListCode;
            // Caches the version under the per-scooter key before showing it, so the row keeps it
            // after the screen is reopened.
            Hawk.put(get().getActionKeyBleSoftVersion(), this.bleAnalyseBean.ble05.versionName);
            get().CMD_BLE_05_success(this.bleAnalyseBean.ble05.versionName);
        } else if (data[1] == 33) {
            send_CMD_BLE_22();
        } else if (data[1] == 35) {
            // Only ble_23 equal to 1 starts the packet loop, from position 0 as reset in
            // onPromptConfirm.
            if (this.bleAnalyseBean.ble_23 != 1) {
                ToastUtils.showLong(get().getBaseActivity().getString(R.string.error_16));
                if (loadingDialog != null)
                    loadingDialog.dismiss();
            } else {
                // Packets are built only at this point, from the downloaded bytes.
                sendBytes = SendDataUtils.cmdFile(fileBytes, (byte) 0);
                send_CMD_BLE_24();
            }
        } else if (data[1] == 37) {
            if (this.bleAnalyseBean.ble_25 == 0) {
                errorNum = 0;
                // Advances only on an acknowledged packet; once position reaches the packet count,
                // the finishing command goes out instead.
                if (++position >= sendBytes.size()) {
                    send_CMD_BLE_26();
                } else {
                    send_CMD_BLE_24();
                }
            } else {
                // The same packet is resent up to three times. errorNum 0, 1 and 2 each trigger a
                // resend, and the fourth failed reply, with errorNum 3, gives up. A success resets
                // the count.
                if (errorNum < 3) {
                    send_CMD_BLE_24();
                } else {
                    if (loadingDialog != null)
                        loadingDialog.dismiss();
                    ToastUtils.showLong(get().getBaseActivity().getString(R.string.error_16));
                }
                errorNum++;
            }
        } else if (data[1] == 39) {
            if (loadingDialog != null)
                loadingDialog.dismiss();
            if (this.bleAnalyseBean.ble_27 == 1) {
                BleApiClient.getInstance().setContinueSend(false);
                sendUploadBleEvent(false);
                // Caches the installed version as "V" plus its name, so name 1.2 becomes V1.2
                // under the key the activity reads.
                Hawk.put(get().getActionKeyBleSoftVersion(), "V" + sysVersion.versionName);
            } else {
                ToastUtils.showLong(get().getBaseActivity().getString(R.string.error_16));
            }
        }
    }

    public void sys_version() {
        // Acts only while the version is unknown: it asks the device again and tells the user.
        if (bleAnalyseBean.ble05.versionCode == -1) {
            send_CMD_BLE_04();
            ToastUtils.showLong(R.string.error_23);
        }
    }


    private void update(List<SysVersion> sysVersions) {
        LogUtils.e("蓝牙类型" + computerModel);
        if ((sysVersions.size() != 1 || bleAnalyseBean.ble05.versionCode == sysVersions.get(0).getVersionCode()) && sysVersions.size() <= 1) {
            for (int i = 0; i < sysVersions.size(); i++) {
                if (!sysVersions.get(i).getType()) {
                    sysVersion = sysVersions.get(i);
                    break;
                }
            }
            if (sysVersion == null) {
                ToastUtils.showLong(get().getBaseActivity().getString(R.string.now_new_version_hint));
                return;
            }
            ToastUtils.showLong(get().getBaseActivity().getString(R.string.now_new_version_hint));
        } else {
            for (int i = 0; i < sysVersions.size(); i++) {
                if (bleAnalyseBean.ble05.versionCode == sysVersions.get(i).getVersionCode()) {
                    sysVersions.remove(i);
                }
            }
            loadingDailog = new FirmwareOptionDialog.Builder(get().getBaseActivity());
            loadingDailog.create(sysVersions);
            loadingDailog.setOnItemChildClickListener(new FirmwareOptionDialog.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(SysVersion sysVersion) {
                    loadingDailog.dismiss();
                    if (sysVersion == null) {
                        ToastUtils.showLong(get().getBaseActivity().getString(R.string.now_new_version_hint));
                        return;
                    }
                    if (bleAnalyseBean.ble05.versionCode != sysVersion.getVersionCode()) {
                        if (sysVersion.downLink == null) {
                            ToastUtils.showLong(R.string.error_33);
                            return;
                        }
                        AboutScooterPresenter.this.setSysVersion(sysVersion);
                        newVersionDialog.setMsg(get().getBaseActivity().getString(R.string.new_version_hint, sysVersion.versionName));
                        newVersionDialog.show();
                    } else {
                        ToastUtils.showLong(get().getBaseActivity().getString(R.string.now_new_version_hint));
                    }

                }

                @Override
                public void onItemLongClick(SysVersion sysVersion) {

                }
            });
            loadingDailog.show();
        }
    }

    @Override
    public void onPromptConfirm() {
        loadingDialog = new LoadingFragmentDialog(get().getBaseActivity());
        loadingDialog.show();
        // Resetting the packet index and retry count makes a repeated update start from the first
        // packet.
        position = 0;
        errorNum = 0;
        // The timestamp gives each download its own target name.
        String downloadBleDirPath = System.currentTimeMillis() + "_bikeWise_meter";
        // Announces over RxBus that an upload is running. It is cleared on reconnect and after a
        // successful finish.
        sendUploadBleEvent(true);
        LogUtils.e("地址" + sysVersion.downLink);
        myTask = new MyTask(sysVersion.downLink, downloadBleDirPath);
        myTask.enqueue(new MyDownLoadListener() {
            @Override
            public void progress(DownloadTask task, float progress) {
            }

            @Override
            public void completed(DownloadTask task) {
                // The first command goes out only after the file is read; the chain then continues
                // in onCharacteristicChanged.
                fileBytes = FileIOUtils.readFile2BytesByStream(task.getFile());
                send_CMD_BLE_20();
            }

            @Override
            public void error() {
                if (loadingDialog != null)
                    loadingDialog.dismiss();
                ToastUtils.showLong(R.string.error_16);
            }
        });
    }

    /**
     * Broadcasts whether a firmware upload is in progress to whatever is subscribed on RxBus.
     */
    private void sendUploadBleEvent(boolean isUpload) {
        UploadBleEvent uploadBle = new UploadBleEvent();
        uploadBle.isUpload = isUpload;
        RxBus.send(uploadBle);
    }


    private void setSysVersion(SysVersion sysVersion) {
        this.sysVersion = sysVersion;
    }


    @Override
    public void onPromptCancel() {

    }

}
