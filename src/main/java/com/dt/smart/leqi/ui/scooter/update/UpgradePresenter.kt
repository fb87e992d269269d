/*
 * Runs firmware upgrades over BLE for the meter, controller and battery. checkVersion asks the
 * server for newer firmware, and handelNewVersion turns the answer into a list of UpgradeStagy
 * entries for the view. updateStagy then turns each entry into an UpgradeRequest and starts one
 * coroutine job. That job downloads each file, computes its CRC and splits it into 96-byte
 * packets, then runs upgradeImpl on it. upgradeImpl loops on the shared upgradeStatus field, while
 * onCharacteristicChanged moves that status forward as device replies arrive. Requests run
 * strictly one after another, and the first failed request throws, which ends the whole job as a
 * failure.
 */
package com.dt.smart.leqi.ui.scooter.update

import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.dt.smart.leqi.R
import com.dt.smart.leqi.base.common.BasePresenter
import com.dt.smart.leqi.base.common.utils.CrcUtil
import com.dt.smart.leqi.base.common.utils.FileIOUtils
import com.dt.smart.leqi.base.common.utils.FileUtils
import com.dt.smart.leqi.base.common.utils.LogUtils
import com.dt.smart.leqi.base.common.utils.PathUtils
import com.dt.smart.leqi.base.common.utils.RxBus
import com.dt.smart.leqi.base.common.utils.ToastUtils
import com.dt.smart.leqi.base.network.network.ApiException
import com.dt.smart.leqi.ble.BleAnalyseBean
import com.dt.smart.leqi.ble.BleApiClient
import com.dt.smart.leqi.ble.BleNotifyServiceListener
import com.dt.smart.leqi.ble.BleStateChangeListener
import com.dt.smart.leqi.ble.BleWriteNotifyListener
import com.dt.smart.leqi.ble.CmdUtils
import com.dt.smart.leqi.ext.launchCatch
import com.dt.smart.leqi.ext.requestFlow
import com.dt.smart.leqi.ext.runMain
import com.dt.smart.leqi.network.AppRemoteSubscriber
import com.dt.smart.leqi.network.parameter.bean.DeviceUpdateInfo
import com.dt.smart.leqi.send.UploadBleEvent
import com.liulishuo.okdownload.DownloadTask
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList

/**
 * Listens for BLE notifications, write results and connection changes. It registers itself with
 * BleApiClient in init and removes itself in onDestroy.
 */
class UpgradePresenter : BasePresenter<IUpgradeView>(), BleWriteNotifyListener,
    BleStateChangeListener, BleNotifyServiceListener {

    /**
     * Holds the coroutine started by startUpgradeJob. stopUpgradeJob cancels it and sets it back
     * to null.
     */
    private var upgradeJob: Job? = null

    /**
     * Shared parser state. onCharacteristicChanged fills it, and the version and battery checks
     * read ble05 and ble31 from it.
     */
    val bleAnalyseBean = BleAnalyseBean.getInstance()

    /**
     * 升级状态
     */
    @Volatile
    var upgradeStatus: UpgradeStatus = UpgradeStatus.Init()

    /**
     *升级进行中
     */
    var upgrading = false

    private var upgradeStagy = listOf<UpgradeStagy>()


    /**
     * startUpgradeImpl replays this list. Nothing in this class adds to it, so it must be filled
     * before that call or the call only clears upgrading.
     */
    val upgradeRequestList = mutableListOf<UpgradeRequest>()

    /**
     * Percent sent for the current request. The job resets it to 0 before each request, and
     * sendDataPackCmd recomputes it for every packet.
     */
    var upgradeProgress = 0

    /**
     * Index of the packet waiting for a reply. It is reset to 0 in the Request state and advanced
     * only by the command 37 handler.
     */
    var position = 0

    /**
     * Retry counter shared by the three send helpers. onWriteSuccess resets it to 0 on any
     * successful write, so each limit counts sends made since the last write that succeeded.
     */
    private var sendCount = 0

    /**
     * Runs action only when upgradeStatus is currently a T. The type parameter is reified so the
     * is-check and the cast work at run time.
     */
    private inline fun <reified T : UpgradeStatus> checkStatus(action: (T) -> Unit) {
        if (upgradeStatus is T) {
            action.invoke(upgradeStatus as T)
        }
    }

    /**
     * Listeners are registered before the version query is written, so that its reply reaches
     * onCharacteristicChanged.
     */
    init {
        BleApiClient.getInstance().addBleNotifyServiceListener(this)
        BleApiClient.getInstance().addBleWriteNotifyListener(this)
        BleApiClient.getInstance().addBleStateChangeListener(this)
        sendFirmwareVersion()
    }

    fun isBatteryOk() = bleAnalyseBean.ble31.battery > 20

    /**
     * If the device has not yet reported a version, or reported versionCode -1, the version is
     * requested again and a toast is shown instead of querying the server.
     */
    fun checkVersion() {
        if (bleAnalyseBean.ble05 == null || bleAnalyseBean.ble05.versionCode == -1) {
            sendFirmwareVersion()
            ToastUtils.showLong(R.string.error_23)
            return
        }
        // The query sends the instrument list code and the bike model. The result is delivered on
        // the main thread and bound to the activity lifecycle, and app error codes are ignored.
        mApi.req.sys_version(bleAnalyseBean.ble05.instrumentListCode, get()!!.bikeModel())
            .observeOn(Schedulers.io())
            .compose(get()!!.baseActivity.bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : AppRemoteSubscriber<DeviceUpdateInfo>() {
                override fun onNext(deviceUpdateInfo: DeviceUpdateInfo) {
                    handelNewVersion(deviceUpdateInfo)
                }

                override fun onAppErrorCode(code: Int, msg: String) {

                }

            })
    }

    /**
     * Builds the upgrade order as meter, then controller, then battery. The meter compares numeric
     * versionCode values. Controller and battery compare strings with a "V" prefix, so server
     * "1.2" against device "V1.2" counts as equal and is skipped. Each entry is also skipped if
     * its download link is empty.
     */
    private fun handelNewVersion(deviceUpdateInfo: DeviceUpdateInfo?) {
        val battery = deviceUpdateInfo?.batteryUpdate
        val meter = deviceUpdateInfo?.softUpdate
        val controller = deviceUpdateInfo?.ctrlUpdate

        val upgradeStagyList = mutableListOf<UpgradeStagy>()
        meter?.let {
            if (!it.downLink.isNullOrEmpty() && it.versionCode > bleAnalyseBean.ble05.versionCode) {
                upgradeStagyList.add(
                    UpgradeStagy(
                        it.versionName,
                        it.downLink,
                        DeviceType.METER
                    )
                )
            }
        }
        controller?.let {
            // An empty version reported by the device skips the controller entirely rather than
            // forcing an upgrade.
            if (!it.downLink.isNullOrEmpty() && !bleAnalyseBean.ble05.controlSoftVersion.isNullOrEmpty() && "V${controller.versionName}" !=
                bleAnalyseBean.ble05.controlSoftVersion
            ) {
                upgradeStagyList.add(
                    UpgradeStagy(
                        it.versionName,
                        it.downLink,
                        DeviceType.CONTROLLER
                    )
                )
            }
        }

        battery?.let {
            if (!it.downLink.isNullOrEmpty() && !bleAnalyseBean.ble05.batterySoftVersion.isNullOrEmpty() && "V${battery.versionName}" !=
                bleAnalyseBean.ble05.batterySoftVersion
            ) {
                upgradeStagyList.add(
                    UpgradeStagy(
                        it.versionName,
                        it.downLink,
                        DeviceType.BATTERY
                    )
                )
            }
        }
        // An empty list means everything is current, so the view is not notified.
        if (upgradeStagyList.isEmpty()) {
            ToastUtils.showLong(get()!!.baseActivity.getString(R.string.now_new_version_hint))
        } else {
            get()?.onNewVersion(upgradeStagyList)
        }
    }

    /**
     * 固件需要升级的数据
     */
    fun updateStagy(upgradeStagy: List<UpgradeStagy>) {
        LogUtils.d("更新升级策略")
        // Every entry becomes a request keeping its device type and link, in the same order as the
        // list.
        this.upgradeStagy = upgradeStagy
        val list = upgradeStagy.map {
            UpgradeRequest(it.deviceType, it.fileLink, "upgrade_file_${System.currentTimeMillis()}")
        }
        // upgrading must be true before the job starts, because upgradeImpl returns at once while
        // it is false.
        upgrading = true
        sendUploadBleEvent(true)
        startUpgradeJob(list)
    }

    /**
     * Restarts with the queued requests. With an empty queue it only clears the flag.
     */
    fun startUpgradeImpl() {
        if (upgradeRequestList.isNotEmpty()) {
            upgrading = true
            sendUploadBleEvent(true)
            startUpgradeJob(upgradeRequestList)
        } else {
            upgrading = false
        }
    }

    /**
     * Emits the request once its file is downloaded and prepared. The file name is the part after
     * the last "/", so ".../fw/meter.bin" becomes "meter.bin", saved in the cache directory.
     */
    suspend fun createDownloadFlow(request: UpgradeRequest): Flow<UpgradeRequest> {
        val fileUrl = request.downLoadLink
        val fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1)
        val cacheFile = PathUtils.getCacheFile()

        return downLoadFile(fileUrl, cacheFile, fileName).flatMapConcat { file ->
            flow<UpgradeRequest> {
                val bytes = FileIOUtils.readFile2BytesByStream(file)
                LogUtils.d("数据大小${bytes.size}")
                // The battery gets a 16-bit CRC and the other devices an 8-bit CRC masked to
                // 0..255. sendUpgradeRequest sends two CRC bytes or one to match.
                if (request.deviceType == DeviceType.BATTERY) {
                    request.crc = CrcUtil.calCrc16(bytes)
                } else {
                    request.crc = FileUtils.calcCrc8(bytes).toInt() and 0xFF

                }
                request.dataLen = bytes.size
                // Packet count is the size divided by 96, rounded up. For 200 bytes that gives
                // ceil(2.08) = 3 packets.
                val pilePackage = Math.ceil(bytes.toMutableList().size / 96.toDouble())
                    .toInt() //预计总包数
                val pilePackageLen = bytes.toMutableList().size
                LogUtils.d("数据包长度${bytes.toMutableList().size}")
                LogUtils.d("预计分包数${pilePackage}")
                LogUtils.d("最终分包数${pilePackage}")

                val dataPackages: MutableList<ByteArray>
                dataPackages = (0 until pilePackage).map {
                    // The last packet takes the remainder, so 200 bytes split into 96, 96 and 200
                    // - 2*96 = 8 bytes. subList excludes its end index.
                    val start = it * 96
                    val size = if (it == pilePackage - 1) pilePackageLen - it * 96
                    else 96
                    bytes.toMutableList().subList(start, start + size).toByteArray()
                }.toMutableList()
                request.data = dataPackages
                LogUtils.d("分包完成")
                emit(request)
            }
        }
    }

    /**
     * Each request passes, in order, through a progress and status reset, its download, and its
     * upgrade. flatMapConcat finishes one request before the next begins.
     */
    private fun startUpgradeJob(list: List<UpgradeRequest>) {
        upgradeJob = GlobalScope.requestFlow(
            block = {
                val requests = list.asFlow()
                    .map {
                        upgradeProgress = 0
                        publishProgress(it.deviceType, upgradeProgress)
                        publishStatus(it.deviceType, TaskStatus.WAIT)
                        it
                    }
                    .flatMapConcat {
                        createDownloadFlow(it)
                    }
                    .flatMapConcat {
                        // The flag is cleared before each run so that only upgradeComplete can
                        // mark the request as successful.
                        it.upgradeSuccess = false
                        flow<UpgradeRequest> {
                            upgradeImpl(it)
                            if (it.upgradeSuccess) {
                                emit(it)
                            } else {
                                // Throwing stops the remaining requests and routes the job to
                                // onError, which reports failure.
                                throw ApiException("升级失败", -1)
                            }
                        }
                    }
                    .toList()
                requests.asFlow()
            },
            onSuccess = {
                if (list.all { it.upgradeSuccess }) {
                    upgradeDone(true)
                } else {
                    upgradeDone(false)
                }
                LogUtils.d("升级结束")
            },
            onError = { e ->
                e.printStackTrace()
                LogUtils.d("升级轮询工作异常结束 ${e.message}")
                upgradeDone(false)
            }
        )
    }


    /**
     * Drives one request through its states until upgradeComplete sets Init, or until upgrading is
     * cleared by upgradeDone or onDestroy. With no packets it goes straight to
     * UpgradeComplete(false), which records the failure.
     */
    suspend fun upgradeImpl(request: UpgradeRequest) {
        val data = request.data
        LogUtils.d("准备升级  设备类型：${request.deviceType}  升级类型：${request.deviceType.type}  数据包：${data?.size}")
        upgradeStatus = if (data.isNullOrEmpty()) {
            UpgradeStatus.UpgradeComplete(false)
        } else {
            UpgradeStatus.Request()
        }

        while (true) {
            if (upgradeStatus is UpgradeStatus.Init) {
                LogUtils.d("升级  设备类型：${request.deviceType}  升级类型：${request.deviceType.type} 结果${request.upgradeSuccess}")
                return
            } else if (upgrading) {
                when (val status = upgradeStatus) {
                    is UpgradeStatus.UpgradeComplete -> {
                        upgradeComplete(request, status.success)
                    }
                    is UpgradeStatus.Reset -> {
                        status.checkTimeOut {
                            sendUpgradeReset()
                        }
                    }
                    is UpgradeStatus.Request -> {
                        // Restarting at packet 0 means a retried request never resumes partway
                        // through the data.
                        position = 0
                        // The upgrade request is resent through checkTimeOut with a 2000 ms
                        // argument. The command 35 reply moves the state to SendData or to
                        // failure.
                        status.checkTimeOut(2000L) {
                            sendUpgradeFirmwareCmd(request)
                        }
                    }
                    is UpgradeStatus.SendData -> {
                        // Sends the packet at the index carried by the state. sendDataPackCmd
                        // switches the state to WaitReply or WaitDone.
                        sendDataPackCmd(request.deviceType, status.position, data!!)
                    }
                    is UpgradeStatus.WaitReply -> {
                        // With no reply after 1000 ms, the same packet is sent again. Each resend
                        // counts toward the limit of 5.
                        status.checkTimeOut(1000L) {
                            LogUtils.e("异常 ${request.deviceType} position=${position} 等待发包响应超时")
                            upgradeStatus = UpgradeStatus.SendData(position)
                        }
                    }
                    is UpgradeStatus.WaitDone -> {
                        // The completion command is resent until the command 39 reply arrives, or
                        // until sendCount passes 10.
                        status.checkTimeOut(2000L) {
                            sendDataComplete(request)
                        }
                    }
                }
            } else {
                return
            }
        }
    }

    /**
     * 取消升级任务
     */
    private fun stopUpgradeJob() {
        // The job is cancelled only while it is active, but the reference is always cleared.
        if (upgradeJob?.isActive == true) {
            upgradeJob?.cancel()
        }
        upgradeJob = null
    }

    /**
     * Setting Init here is what ends the upgradeImpl loop for this request.
     */
    private fun upgradeComplete(request: UpgradeRequest, success: Boolean) {
        publishStatus(request.deviceType, if (success) TaskStatus.SUCCESS else TaskStatus.FAIL)
        request.upgradeSuccess = success
        upgradeStatus = UpgradeStatus.Init()
    }

    /**
     * Ends a whole run from job completion, job error or a disconnect. After success the version
     * is requested again so the new versions get reported.
     */
    private fun upgradeDone(success: Boolean, message: String? = null) {
        sendUploadBleEvent(false)
        upgradeStatus = UpgradeStatus.Init()
        upgrading = false
        publishResult(success)
        if (success) {
            ToastUtils.showLong(get()!!.baseActivity.getString(R.string.update_firmware_success))
            sendFirmwareVersion()
        } else {
            ToastUtils.showLong(get()!!.baseActivity.getString(R.string.error_16))
        }
    }

    /**
     * Broadcasts whether an upgrade is in progress. It is set true at start and false on finish,
     * connect and destroy.
     */
    private fun sendUploadBleEvent(isUpload: Boolean) {
        val bleStateChangeEvent = UploadBleEvent()
        bleStateChangeEvent.isUpload = isUpload
        RxBus.send(bleStateChangeEvent)
    }

    /**
     * 发送查看固件版本指令
     */
    private fun sendFirmwareVersion() {
        val cmdSum =
            CmdUtils.cmdSum(4.toByte(), null)
        BleApiClient.getInstance().write(cmdSum)
    }

    private fun sendUpgradeReset() {
        val cmdSum =
            CmdUtils.cmdSum(32.toByte(), null)
        BleApiClient.getInstance().write(cmdSum)
    }

    /**
     * The payload is the type byte, then the CRC (two big-endian bytes for the battery, one for
     * other devices), then the file size as four big-endian bytes. A size of 200 becomes 00 00 00
     * C8.
     */
    private fun sendUpgradeRequest(deviceType: DeviceType, crc: Int, fileSize: Int) {
        LogUtils.d("发送升级请求指令")
        val bytes: MutableList<Byte> = mutableListOf()
        bytes.add(deviceType.type.toByte())
        if (deviceType == DeviceType.BATTERY) {
            bytes.addAll(listOf(((crc shr 8) and 0xFF).toByte(), (crc and 0xFF).toByte()))
        } else {
            bytes.add((crc and 0xFF).toByte())
        }
        bytes.addAll(
            byteArrayOf(
                ((fileSize shr 24) and 0xFF).toByte(),
                ((fileSize shr 16) and 0xFF).toByte(),
                ((fileSize shr 8) and 0xFF).toByte(),
                ((fileSize) and 0xFF).toByte()
            ).toList()
        )

        val realCommand = CmdUtils.cmdSum(34.toByte(), bytes.toByteArray())
        BleApiClient.getInstance().write(realCommand)
    }

    /**
     * The payload is the type byte, the packet index as four big-endian bytes, then the packet
     * bytes. Index 1 becomes 00 00 00 01.
     */
    fun sendUpgradePack(
        deviceType: Int,
        packIndex: Int,
        packData: ByteArray
    ) {
        val bytes = byteArrayOf(
            ((packIndex shr 24) and 0xFF).toByte(),
            ((packIndex shr 16) and 0xFF).toByte(),
            ((packIndex shr 8) and 0xFF).toByte(),
            ((packIndex) and 0xFF).toByte()
        ).toMutableList()
        // Inserting at 0 puts the type ahead of the index bytes.
        bytes.add(0, deviceType.toByte())
        bytes.addAll(packData.toMutableList())
        val realCommand =
            CmdUtils.cmdSum(
                36.toByte(),
                bytes.toByteArray()
            )
        BleApiClient.getInstance().write(realCommand)
    }

    fun sendUpgradeDone(deviceType: Int) {
        BleApiClient.getInstance().write(
            CmdUtils.cmdSum(
                38.toByte(),
                byteArrayOf(deviceType.toByte())
            )
        )
    }

    /**
     * 发送升级请求、重发
     */
    private fun sendUpgradeFirmwareCmd(request: UpgradeRequest) {
        // Pre-increment means the 11th consecutive send without a write success fails the request.
        if (++sendCount > 10) {
            LogUtils.e("异常 ${request.deviceType} 发送升级请求失败,查看异常日志")
            upgradeStatus = UpgradeStatus.UpgradeComplete(false)
            return
        }
        sendUpgradeRequest(request.deviceType, request.crc, request.dataLen)
    }

    private fun sendDataPackCmd(deviceType: DeviceType, position: Int, data: List<ByteArray>) {
        // An index past the last packet means all data is sent. Only non-battery devices stamp
        // WaitDone with the current uptime.
        if (position > data.size - 1) {
            if (deviceType == DeviceType.BATTERY) {
                upgradeStatus = UpgradeStatus.WaitDone()
            } else {
                upgradeStatus =
                    UpgradeStatus.WaitDone().apply { timestamp = SystemClock.uptimeMillis() }
            }
            return
        }
        // The 6th consecutive send of packets without a write success fails the request.
        if (++sendCount > 5) {
            LogUtils.d("异常 $deviceType 发送数据包${position} 重试次数超过5")
            upgradeStatus = UpgradeStatus.UpgradeComplete(false)
            return
        }
        // With 4 packets each step is 25, so index 0 reports 25 and index 3 reports 100.
        upgradeProgress = ((position + 1) * (100 / data.size.toFloat())).toInt()
        publishProgress(deviceType, upgradeProgress)
        sendUpgradePack(deviceType.type, position, data[position])
        // The timestamp starts the 1000 ms reply timeout that WaitReply checks.
        upgradeStatus = UpgradeStatus.WaitReply().apply { timestamp = SystemClock.uptimeMillis() }
    }

    private fun sendDataComplete(request: UpgradeRequest) {
        if (++sendCount > 10) {
            LogUtils.d("异常 ${request.deviceType}  发送升级完成 超时未响应")
            upgradeStatus = UpgradeStatus.UpgradeComplete(false)
            return
        }
        sendUpgradeDone(request.deviceType.type)
    }


    /**
     * Wraps a FileLoadTask as a flow that emits the downloaded file once and then completes, or
     * fails with ApiException. awaitClose cancels the task if the collector stops early.
     */
    @ExperimentalCoroutinesApi
    suspend fun downLoadFile(
        url: String,
        dir: File,
        fileName: String,
        listener: ((Float) -> Unit)? = null
    ) =
        callbackFlow<File> {
            val fileLoadTask = FileLoadTask(url, dir, fileName)
            LogUtils.d("下载任务 url=${url} -> ${dir.absolutePath}${fileName}")
            fileLoadTask.enqueue(object : FileLoadTask.FileLoadListener() {
                override fun downloadProgress(task: DownloadTask, progress: Float) {
                    LogUtils.d("文件${fileName} 下载进度${progress}")
                    listener?.invoke(progress)
                }

                override fun downloadCompleted(task: DownloadTask) {
                    // Closing right after sending ensures flatMapConcat receives exactly one file.
                    this@callbackFlow.trySend(task.file!!)
                    this@callbackFlow.close()
                    LogUtils.d("${fileName} 关闭下载任务")
                }

                override fun downloadError(task: DownloadTask, realCause: Exception) {
                    LogUtils.e("${fileName} 下载异常${realCause}")
                    this@callbackFlow.close(ApiException("下载文件异常", -1))
                }
            })
            awaitClose {
                fileLoadTask.cancelTask()
            }
        }

    fun publishProgress(deviceType: DeviceType, progress: Int) {
        get()?.onUpgradeProgress(deviceType, progress)
    }

    fun publishStatus(deviceType: DeviceType, taskStatus: TaskStatus) {
        get()?.onUpgradeTaskStatus(deviceType, taskStatus)
    }

    /**
     * The job is stopped before the view hears the result.
     */
    fun publishResult(success: Boolean) {
        stopUpgradeJob()
        get()?.onUpgradeResult(success)
    }

    /**
     * A new connection clears the upgrade-in-progress flag for other listeners.
     */
    override fun onConnectSuccess(bleDevice: BleDevice?) {
        sendUploadBleEvent(false)
    }

    override fun onStartConnect(isShowDialog: Boolean) {

    }

    override fun onConnectFail(
        isShowDialog: Boolean,
        bleDevice: BleDevice?
    ) {

    }

    /**
     * Losing the connection mid-upgrade ends the whole run as failed. upgradeDone clears
     * upgrading, so the loop exits.
     */
    override fun onDisConnected(
        isActiveDisConnected: Boolean,
        device: BleDevice?
    ) {
        if (upgrading) {
            upgradeDone(false)
        }
    }

    /**
     * Any successful write clears the retry counter, so the limits only trip while writes keep
     * failing to report success.
     */
    override fun onWriteSuccess(
        current: Int,
        total: Int,
        justWrite: ByteArray?
    ) {
        sendCount = 0
    }

    override fun onWriteFailure(
        exception: BleException?,
        command: Int
    ) {

    }

    /**
     * frame[1] is the command byte, and DATA_POS marks the start of the payload. Frames not yet
     * fully assembled are ignored.
     */
    override fun onCharacteristicChanged(frame: ByteArray) {
        val arrayIsOrder = bleAnalyseBean.resolvingBleData(frame, bleAnalyseBean) //开始解析数据,若指令有序，并且全部解析完成返回TRUE
        if (!arrayIsOrder)
            return  //指令未全部接收完成
        var DATA_POS = CmdUtils.DATA_POS
        when (frame[1]) {
            5.toByte() -> {
                GlobalScope.launchCatch {
                    runMain {
                        get()?.onFirmwareVersion(
                            bleAnalyseBean.ble05.versionName,
                            bleAnalyseBean.ble05.controlSoftVersion,
                            bleAnalyseBean.ble05.batterySoftVersion
                        )
                    }
                }

            }
            35.toByte() -> {
                // For command 35, the first byte is a code and the second a result. With code 0,
                // success needs result 1, so [0, 1] starts sending at packet 0. With a non-zero
                // code, success needs result 0, so [2, 0] also succeeds.
                val code = frame[DATA_POS++].toInt() and 0xFF
                val replySuccess = if (code == 0) {
                    frame[DATA_POS].toInt() and 0xFF == 1
                } else {
                    frame[DATA_POS].toInt() and 0xFF == 0
                }
                LogUtils.d("请求升级响应 $replySuccess")
                upgradeStatus = if (replySuccess) {
                    UpgradeStatus.SendData(0)
                } else {
                    UpgradeStatus.UpgradeComplete(false)
                }
            }
            37.toByte() -> {
                val type = frame[DATA_POS++]
                val code = frame[DATA_POS++].toInt() and 0xFF
                if (code == 0) {
                    // The index advances only while waiting, so a reply arriving in another state
                    // cannot skip a packet. A non-zero code is ignored, and the WaitReply timeout
                    // resends the packet.
                    if (upgradeStatus is UpgradeStatus.WaitReply) {
                        upgradeStatus = UpgradeStatus.SendData(++position)
                    }
                }
            }
            39.toByte() -> {
                val type = frame[DATA_POS++]
                val code = frame[DATA_POS++].toInt() and 0xFF
                val success = code == 0
                LogUtils.d("升级接收完成,升级结果${success}")
                // The completion result is applied whatever state the loop is in.
                upgradeStatus = UpgradeStatus.UpgradeComplete(success)
            }
        }
    }

    /**
     * Once notifications work, the version is requested so the view can show it.
     */
    override fun onNotifySuccess() {
        sendFirmwareVersion()
    }

    override fun onNotifyFailure(exception: BleException?) {

    }

    /**
     * Cancelling the job and clearing upgrading lets upgradeImpl exit. The listeners are then
     * removed so no callbacks reach this presenter.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        stopUpgradeJob()
        upgrading = false
        sendUploadBleEvent(false)
        BleApiClient.getInstance().removeBleStateChangeListener(this)
        BleApiClient.getInstance().removeBleWriteNotifyListener(this)
        BleApiClient.getInstance().removeBleNotifyServiceListener(this)
        super.onDestroy(owner)
    }
}
