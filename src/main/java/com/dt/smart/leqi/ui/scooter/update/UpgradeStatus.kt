/*
 * States of an upgrade sequence, from init through sending packets and waiting to completion; each
 * state object keeps its own throttle timestamp.
 */
package com.dt.smart.leqi.ui.scooter.update

import android.os.SystemClock

sealed class UpgradeStatus {

    //当前时间戳
    var timestamp: Long = 0

    /**
     * Runs action and restamps only when more than timeOut ms of uptime have passed, e.g. stamp
     * 1000 and now 3500 fires.
     */
    fun checkTimeOut(timeOut: Long = 2000, action: () -> Unit) {
        val now = SystemClock.uptimeMillis()
        if (now - timestamp > timeOut) {
            timestamp = now
            action()
        }
    }

    //准备
    class Init : UpgradeStatus()

    //Reset
    class Reset : UpgradeStatus()

    //请求
    class Request : UpgradeStatus()

    //发送数据包
    class SendData(var position: Int) : UpgradeStatus()

    //等待回复
    class WaitReply : UpgradeStatus()

    //等待完成
    class WaitDone : UpgradeStatus()

    //升级完成
    class UpgradeComplete(val success:Boolean) : UpgradeStatus()

}
