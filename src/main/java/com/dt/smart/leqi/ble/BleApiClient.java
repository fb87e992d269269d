/*
 * Singleton that wraps the FastBle BleManager to connect to one device at a time, enable
 * notifications on it, write command frames and pass the results to registered listeners. Incoming
 * notification bytes are queued in dataBuffer and consumed by a DataFrameDecoder started in the
 * constructor. Each byte array the decoder emits is posted to a main-thread handler, which passes
 * it to every BleWriteNotifyListener. Connection events go to the BleStateChangeListeners.
 * mCurrentDevice is set on connect success and cleared on a matching disconnect, and it is the
 * target of write and disconnect. Service and characteristic UUIDs can be replaced through a
 * Builder before connecting.
 */
package com.dt.smart.leqi.ble;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.dt.smart.leqi.R;
import com.dt.smart.leqi.base.common.utils.ActivityUtils;
import com.dt.smart.leqi.base.common.utils.DataUtils;
import com.dt.smart.leqi.base.common.utils.LogUtils;
import com.dt.smart.leqi.base.common.utils.ToastUtils;
import com.dt.smart.leqi.base.common.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BleApiClient {

    /**
     * Request code for the enable-Bluetooth intent; onActivityResult only reacts to results
     * carrying this code.
     */
    public static final int OPEN_BLE_RECODE = 8956;

    /**
     * Collects UUIDs for setBuilder. The reconnect and timeout setters instead apply at once to
     * the BleManager singleton, so they take effect even if the builder is never passed to
     * setBuilder.
     */
    public static final class Builder {
        private String SERVICE_F_TX_UUID = "";
        private String SERVICE_F_RX_UUID = "";
        private String SERVER_TX_UUID = "";
        private String SERVER_RX_UUID = "";

        public Builder setServiceFTxUUID(String serviceTxUUID) {
            if (TextUtils.isEmpty(serviceTxUUID)) {
                serviceTxUUID = "fff0";
            }

            // Four-character values are treated as 16-bit short UUIDs and expanded with the
            // Bluetooth base UUID, so fff0 becomes 0000fff0-0000-1000-8000-00805f9b34fb; any other
            // length is used as given. Null or empty input first falls back to a default short id,
            // as in the other three setters.
            SERVICE_F_TX_UUID = serviceTxUUID.length() == 4 ? "0000" + serviceTxUUID + "-0000-1000-8000-00805f9b34fb" : serviceTxUUID;

            return this;
        }

        public Builder setServiceFRxUUID(String serviceRxUUID) {
            if (TextUtils.isEmpty(serviceRxUUID)) {
                serviceRxUUID = "fff0";
            }

            SERVICE_F_RX_UUID = serviceRxUUID.length() == 4 ? "0000" + serviceRxUUID + "-0000-1000-8000-00805f9b34fb" : serviceRxUUID;

            return this;
        }

        public Builder setServerTxUUID(String serverTxUUID) {
            if (TextUtils.isEmpty(serverTxUUID)) {
                serverTxUUID = "fff1";
            }

            SERVER_TX_UUID = serverTxUUID.length() == 4 ? "0000" + serverTxUUID + "-0000-1000-8000-00805f9b34fb" : serverTxUUID;

            return this;
        }

        public Builder setServerRxUUID(String serverRxUUID) {
            if (TextUtils.isEmpty(serverRxUUID)) {
                serverRxUUID = "fff2";
            }

            SERVER_RX_UUID = serverRxUUID.length() == 4 ? "0000" + serverRxUUID + "-0000-1000-8000-00805f9b34fb" : serverRxUUID;

            return this;
        }
        /**
         * 连接重试次数
         * @param count 次数
         * @param interval 两次重试间隔时间 毫秒
         */
        public Builder setReConnectCount(int count, long interval) {
            BleManager.getInstance().setReConnectCount(count, interval);
            return this;
        }
        /**
         * 连接超时时间
         * @param overTime 毫秒
         */
        public Builder setConnectOverTime(long overTime){
            BleManager.getInstance().setConnectOverTime(overTime);
            return this;
        }

        /**
         * 操作超时时间
         */
        public Builder setOperateTimeout(int overTime){
            BleManager.getInstance().setOperateTimeout(overTime);
            return this;
        }
    }

    /**
     * Defaults used until setBuilder replaces them. The F_TX/TX pair is the service and
     * characteristic that notifyBle subscribes to; the F_RX/RX pair is the target of write.
     */
    private String SERVICE_F_TX_UUID = "0000fff0-0000-1000-8000-00805f9b34fb";
    private String SERVICE_F_RX_UUID = "0000fff0-0000-1000-8000-00805f9b34fb";
    private String SERVER_TX_UUID = "0000fff2-0000-1000-8000-00805f9b34fb";
    private String SERVER_RX_UUID = "0000fff1-0000-1000-8000-00805f9b34fb";

    /**
     * Held device for write and disconnect; null before the first successful connection and after
     * its own disconnect event.
     */
    private BleDevice mCurrentDevice;
    /**
     * Set to false at the start of write; the write callbacks, the send timeout, a notify failure
     * or any disconnect set it back to true.
     */
    private boolean isFree;
    /**
     * Guards enableBluetooth so the system enable prompt is launched only once, until a caller
     * resets it through setShowBluetooth.
     */
    private boolean isShowBluetooth;
    /**
     * Set by callers through setContinueSend and forced to false on any disconnect.
     */
    private boolean isContinueSend;
    /**
     * Created lazily in notifyBle. list caches notification fragments that checkData could not yet
     * frame, and tempList is the snapshot of list that was merged last.
     */
    private List<byte[]> list;
    private List<byte[]> tempList;

    /**
     * Queue shared with dataFrameDecoder: the notify callback offers raw chunks here and the
     * decoder is built around the same queue.
     */
    private ConcurrentLinkedQueue<byte[]> dataBuffer = new ConcurrentLinkedQueue<>();
    private DataFrameDecoder dataFrameDecoder = new DataFrameDecoder(dataBuffer);
    /**
     * Bound to the main looper so listeners receive decoded data on the UI thread; msg.obj is the
     * byte array posted by the decoder listener set up in the constructor.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (bleWriteNotifyListeners != null) {
                for (int i = 0; i < bleWriteNotifyListeners.size(); i++) {
                    bleWriteNotifyListeners.get(i).onCharacteristicChanged((byte[]) msg.obj);
                }
            }
        }
    };

    private Object syncObjThread = new Object();
    /**
     * The running timeout watcher. Its loop keeps going only while this field points at that same
     * instance, so onDestroy setting it to null ends the loop.
     */
    public comSendStatuThread comSendStatuThread;
    /**
     * Lock the watcher holds while it checks a pending send for timeout.
     */
    public Object syncObj = new Object();

    /**
     * 发送指令等待返回线程
     */
    public class comSendStatuThread extends Thread {
        private boolean sendSuccess = true;//每次发送前设置为false，收到返回结果设置为true
        private boolean isSend = false;//每次发送时设置为true，收到返回结果设置为false
        private int com_2;//每次发送前设置改值，执行发送命令就用到这个
        /**
         * Reset by startSend and haveSendResult; a pending send times out once more than 3000 ms
         * have passed since this time.
         */
        private long starTime = System.currentTimeMillis();


        @Override
        public void run() {
            super.run();
            // While a send is pending, each pass sleeps 10 ms before checking the elapsed time.
            while (comSendStatuThread != null && comSendStatuThread == this) {
                if (isSend) {
                    try {
                        sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                synchronized (syncObj) {
                    // There is no pending send, or this watcher was replaced, so the time check is
                    // skipped.
                    if (sendSuccess || comSendStatuThread != this) {
                        continue;
                    }
                    long c = System.currentTimeMillis() - starTime;
                    // Example: startSend at t = 0 with no reply. The first pass after t = 3000 ms
                    // frees the client and clears the pending state, so the failure fires once. It
                    // then reports code 100 with the sent command to every write listener.
                    if (c > 3000) {
                        Log.e("TAG", "run: 超时 " + com_2);
                        isFree = true;
                        haveSendResult();

                        if (bleWriteNotifyListeners != null) {
                            for (BleWriteNotifyListener listener : bleWriteNotifyListeners) {
                                BleException exception = new BleException(100, "发送超时") {
                                };

                                listener.onWriteFailure(exception, com_2);
                            }
                        }


                    }
                }


            }
        }

        /**
         * Arms the timeout for command com_2; if haveSendResult does not follow within 3000 ms,
         * the command is reported back as a failure.
         */
        public synchronized void startSend(int com_2) {
            this.com_2 = com_2;
            sendSuccess = false;
            isSend = true;
            starTime = System.currentTimeMillis();
        }

        /**
         * Disarms the timeout; write failures and the timeout path both call it.
         */
        public synchronized void haveSendResult() {
            sendSuccess = true;
            isSend = false;
            starTime = System.currentTimeMillis();
        }
    }


    public void setContinueSend(boolean continueSend) {
        isContinueSend = continueSend;
    }

    public boolean isFree() {
        return isFree;
    }

    public boolean isContinueSend() {
        return isContinueSend;
    }

    public BleDevice getBleDevice() {
        return mCurrentDevice;
    }

    private List<BleStateChangeListener> bleStateChangeListeners = new ArrayList<>();
    private List<BleWriteNotifyListener> bleWriteNotifyListeners = new CopyOnWriteArrayList<>();

    /**
     * Runs once through the holder. It initialises BleManager with the application context, then
     * wires and starts the decoder so that each emitted array is posted to the main-thread
     * handler.
     */
    private BleApiClient() {
        BleManager.getInstance().init(Utils.getApp());
        isFree = true;

        dataFrameDecoder.setDecoderListener(new Function1<byte[], Unit>() {
            @Override
            public Unit invoke(byte[] bytes) {

                Message message = Message.obtain();
                message.obj = bytes;
                handler.sendMessage(message);

                return null;
            }
        });
        dataFrameDecoder.start();
    }

    /**
     * Null is ignored, but duplicates are not filtered, so a listener added twice gets each event
     * twice.
     */
    public void addBleStateChangeListener(BleStateChangeListener listener) {
        if (listener != null) {
            bleStateChangeListeners.add(listener);
        }
    }

    public void addBleWriteNotifyListener(BleWriteNotifyListener listener) {
        if (listener != null) {
            bleWriteNotifyListeners.add(listener);
        }
    }

    public void removeBleStateChangeListener(BleStateChangeListener listener) {
        if (listener != null) {
            bleStateChangeListeners.remove(listener);
        }
    }

    public void removeBleWriteNotifyListener(BleWriteNotifyListener listener) {
        if (listener != null) {
            bleWriteNotifyListeners.remove(listener);
        }
    }

    /**
     * 检查蓝牙是否开启，未开启时请求打开蓝牙
     */
    public boolean bluetoothIsEnabled() {
        // Returns false right after asking for Bluetooth; whether the user agreed is only seen
        // later in onActivityResult.
        if (!BleManager.getInstance().isBlueEnable()) {
            enableBluetooth();
            return false;
        }

        return true;
    }

    public void setShowBluetooth(boolean bluetooth) {
        isShowBluetooth = bluetooth;
    }

    private void enableBluetooth() {
        if (isShowBluetooth) {
            return;
        }
        isShowBluetooth = true;
        Intent mIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // The request is started from the current top activity, so that activity receives the
        // result and has to pass it on to this client's onActivityResult.
        ActivityUtils.getTopActivity().startActivityForResult(mIntent, OPEN_BLE_RECODE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Success needs no action; any other result for this request shows an error toast.
        if (OPEN_BLE_RECODE == requestCode && resultCode == Activity.RESULT_OK) {

        } else if (OPEN_BLE_RECODE == requestCode) {
            ToastUtils.showLong(R.string.error_18);
        }
    }

    /**
     * The lock covers only starting the connection; the callbacks below arrive later from
     * BleManager.
     */
    public synchronized void connectToMac(String address, boolean isShowDialog) {
        System.out.println("连接到" + address);

        // With Bluetooth off, no connection is attempted and every state listener gets
        // onConnectFail with a null device.
        if (!bluetoothIsEnabled()) {
            if (bleStateChangeListeners != null) {
                for (int i = 0; i < bleStateChangeListeners.size(); i++) {
                    bleStateChangeListeners.get(i).onConnectFail(isShowDialog,null);
                }
            }
            return;
        }

        BleManager.getInstance().connect(address, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                System.out.println("顶级-开始连接了");

                if (bleStateChangeListeners != null) {
                    for (int i = 0; i < bleStateChangeListeners.size(); i++) {
                        bleStateChangeListeners.get(i).onStartConnect(isShowDialog);
                    }
                }
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                System.out.println("顶级-连接失败了");
                if (bleStateChangeListeners != null) {
                    for (int i = 0; i < bleStateChangeListeners.size(); i++) {
                        bleStateChangeListeners.get(i).onConnectFail(isShowDialog,bleDevice);
                    }
                }

                // Also drops the device currently held, if it is still connected.
                disconnect();
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt bluetoothGatt, int i) {
                // Drops the previously held device, if it is still connected, before adopting the
                // new one. Its later disconnect event is kept from clearing the new device by the
                // MAC check below.
                disconnect();
                mCurrentDevice = bleDevice;
                // Notifications are enabled before the listeners hear of the success.
                notifyBle(bleDevice);

                if (bleStateChangeListeners != null) {
                    for (int j = 0; j < bleStateChangeListeners.size(); j++) {
                        bleStateChangeListeners.get(j).onConnectSuccess(bleDevice);
                    }
                }
                System.out.println("顶级-连接成功了");
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt bluetoothGatt, int i) {
                System.out.println("顶级-连接断开了");
                // Any disconnect, even of a device other than the held one, frees the client for
                // writes.
                isFree = true;
                if (bleStateChangeListeners != null) {
                    for (int i1 = 0; i1 < bleStateChangeListeners.size(); i1++) {
                        bleStateChangeListeners.get(i1).onDisConnected(isActiveDisConnected, bleDevice);
                    }
                }

                // The held device is cleared only when the MAC matches, so the disconnect of a
                // device dropped in onConnectSuccess leaves the new device in place.
                if (mCurrentDevice != null && !TextUtils.isEmpty(mCurrentDevice.getMac()) && bleDevice != null && !TextUtils.isEmpty(bleDevice.getMac()) && mCurrentDevice.getMac().equals(bleDevice.getMac())) {
                    mCurrentDevice = null;
                }

                isContinueSend = false;//连接断开时候发送蓝牙指令搜索结束
            }
        });
    }

    public void startScan(BleScanCallback bleScanCallback) {
        BleManager.getInstance().scan(bleScanCallback);
    }

    public void stopScan() {
        // Only a running scan is cancelled; calling this while idle does nothing.
        if (BleScanState.STATE_IDLE != BleManager.getInstance().getScanSate()) {
            BleManager.getInstance().cancelScan();
        }
    }

    public void onDestroy() {
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();
        // Clearing the field ends the watcher's loop at its next check.
        comSendStatuThread = null;
    }

    public void disconnect() {
        // Does nothing when no device is held or the held one is no longer connected.
        if (mCurrentDevice != null && BleManager.getInstance().isConnected(mCurrentDevice)) {
            BleManager.getInstance().disconnect(mCurrentDevice);
        }
    }

    private void notifyBle(BleDevice bleDevice) {
        // checkData reads these lists, so they exist only after the first successful connection.
        if (list == null) {
            list = new ArrayList<>();
        }
        if (tempList == null) {
            tempList = new ArrayList<>();
        }

        BleManager.getInstance().notify(
                bleDevice,
                SERVICE_F_TX_UUID,
                SERVER_TX_UUID,
                new BleNotifyCallback() {

                    @Override
                    public void onNotifySuccess() {
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        // A failed subscription means no replies will come in, so the client is
                        // marked free.
                        isFree = true;
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        System.out.println("收到指令 " + DataUtils.bytes2HexString(data));
                        // Only queues the raw chunk; framing and delivery happen in the decoder
                        // and the main-thread handler.
                        dataBuffer.offer(data);
                    }
                });
    }

    /**
     * 校验数据
     *
     * @param isMultiPacket 是否是多包数据
     */
    public List<byte[]> checkData(byte[] data, boolean isMultiPacket) {
        // A chunk that is already a valid frame is returned on its own, and the fragments merged
        // on the previous call are dropped from the cache.
        boolean checkData = CmdUtils.checkData(data);
        List<byte[]> cDatas = new ArrayList<>();
        System.out.println("接收到消息11 " + DataUtils.bytes2HexString(data));
        //数据一包完整
        if (checkData) {
            cDatas.add(data);
            // Byte arrays compare by identity, so this removes exactly the fragment objects merged
            // last time.
            list.removeAll(tempList);
            return cDatas;
        }

        if (list.size()>100){//缓存超过100包时清空
            list.clear();
        }

        // Single-frame checks, including the recursive call below, stop here and never add to the
        // cache.
        if (!isMultiPacket) {
            return null;
        }

        //数据不够一包，缓存合包
        list.add(data);
        if (list == null || list.size() <= 0) {
            return null;
        }
        tempList.clear();
        tempList.addAll(list);

        byte[] bytes = DataUtils.mergeBytes(tempList);

        while (true) {//解决粘包问题
            // A frame is cut when the buffer starts with the head byte and holds at least the
            // length byte plus 4 bytes. Example: fragments 55 01 02 AA and then BB cs merge to 6
            // bytes; since 6 >= 2 + 4, one 6-byte frame is validated, and the recursive call
            // clears both fragments from the cache.
            if (bytes.length > 3 && bytes[0] == CmdUtils.CMD_HEAD && bytes.length >= (bytes[2] & 0xFF) + 4) {
                int dataSize = (bytes[2] & 0xFF) + 4;
                byte[] dataInput = new byte[dataSize];
                System.arraycopy(bytes, 0, dataInput, 0, dataInput.length);

                List<byte[]> bts = checkData(dataInput, false);
                // An invalid cut frame makes the whole call return null, and any frames already
                // cut in this call are discarded.
                if (bts == null) {
                    return null;
                }
                cDatas.addAll(bts);
                if (bytes.length > dataSize) {
                    byte[] dataResult = new byte[bytes.length - dataSize];
                    System.arraycopy(bytes, dataSize, dataResult, 0, dataResult.length);
                    bytes = dataResult;
                } else {
                    break;
                }
            } else {
                // After at least one frame was cut, leftover bytes are cached as one new entry so
                // they join the next chunk. If nothing was cut, the fragments stay cached and null
                // is returned.
                if (!cDatas.isEmpty()) {
                    list.add(bytes);
                    return cDatas;
                }
                return null;
            }
        }


        return cDatas;
    }

    /**
     * Without a held device this returns silently: no callback runs and isFree is unchanged.
     */
    public synchronized void write(final byte[] data) {
        //设备判空
        if (mCurrentDevice == null) {
            return;
        }
        // Busy until a write callback, the timeout watcher or a disconnect frees it. The frame is
        // written unsplit to the RX service and characteristic.
        isFree = false;

        LogUtils.e("bleTag", "发送的指令：" + DataUtils.bytes2HexString(data));
        //向当前设备写数据
        BleManager.getInstance().write(
                mCurrentDevice,
                SERVICE_F_RX_UUID,
                SERVER_RX_UUID,
                data,
                false,
                new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        isFree = true;

                        if (bleWriteNotifyListeners != null) {
                            for (int i = 0; i < bleWriteNotifyListeners.size(); i++) {
                                bleWriteNotifyListeners.get(i).onWriteSuccess(current, total, justWrite);
                            }
                        }
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {

                        isFree = true;

                        // Keeps the watcher from also reporting a timeout for this send.
                        if (comSendStatuThread != null) {
                            comSendStatuThread.haveSendResult();
                        }

                        if (bleWriteNotifyListeners != null) {
                            for (int i = 0; i < bleWriteNotifyListeners.size(); i++) {

                                byte c;
                                // Index 1 holds the command byte in frames built by
                                // CmdUtils.cmdSum; data shorter than 2 bytes reports -1. The byte
                                // is sign-extended, so a code of 0x80 or above arrives as a
                                // negative int.
                                if (data != null && data.length > 1) {
                                    c = data[1];
                                } else {
                                    c = -1;//数据指令，-1代表错误数据
                                }
                                bleWriteNotifyListeners.get(i).onWriteFailure(exception, c);
                            }
                        }
                    }
                });

    }

    /**
     * Copies all four UUIDs without checks, replacing the defaults even for setters that were
     * never called on the builder.
     */
    public void setBuilder(Builder builder) {
        SERVICE_F_TX_UUID = builder.SERVICE_F_TX_UUID;
        SERVICE_F_RX_UUID = builder.SERVICE_F_RX_UUID;
        SERVER_RX_UUID = builder.SERVER_RX_UUID;
        SERVER_TX_UUID = builder.SERVER_TX_UUID;
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, and JVM class
     * initialisation makes that happen once.
     */
    private static class BleApiClientHolder {
        private static final BleApiClient bleApiClient = new BleApiClient();
    }

    public static BleApiClient getInstance() {
        return BleApiClientHolder.bleApiClient;
    }


    /**
     * 设置MTU为100
     */
    public void setMtu(BleDevice bleDevice) {
        // Asks for an MTU of 100 bytes; the outcome is only logged, so callers are not told
        // whether it took effect.
        BleManager.getInstance().setMtu(bleDevice, 100, new BleMtuChangedCallback() {
            @Override
            public void onSetMTUFailure(BleException exception) {
                LogUtils.d("设置失败");
            }

            @Override
            public void onMtuChanged(int mtu) {
                LogUtils.d("设置成功：" + mtu);
            }
        });

    }
}
