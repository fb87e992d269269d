/*
 * Contract an upgrade screen implements: it receives available versions, per-device status and
 * progress, the final result and firmware versions, and it reports connection state, bike id and
 * model.
 */
package com.dt.smart.leqi.ui.scooter.update

import com.dt.smart.leqi.base.common.BaseView

interface IUpgradeView : BaseView {

    fun onNewVersion(upgradeStagyList: List<UpgradeStagy>)

    //设置新的版本/升级状态
    fun onUpgradeTaskStatus(deviceType: DeviceType, taskStatus: TaskStatus)

    //设置升级进度事件
    fun onUpgradeProgress(deviceType: DeviceType, progress: Int)

    //升级完成
    fun onUpgradeResult(success: Boolean)

    //固件版本信息
    fun onFirmwareVersion(meterVersion:String?,hwVersion:String?,batteryVersion:String?)

    fun isConnect(): Boolean

    fun bikeId(): String

    fun bikeModel(): String
}
