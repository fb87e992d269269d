/*
 * Models the stages of a device connection as a sealed class; each step instance keeps its own
 * timestamp, so checkTimeOut can throttle a repeated action per step.
 */
package com.dt.smart.leqi.ui.device

import android.os.SystemClock

sealed class ConnectStep {

    var timestamp = 0L

    fun checkTimeOut(timeOut: Long = 2000L, action: () -> Unit) {
        val now = SystemClock.uptimeMillis()
        // The timestamp starts at 0, so the first call fires. After a call at 5000 ms with the
        // default 2000, the action next runs at 7001 ms or later.
        if (now - timestamp > timeOut) {
            timestamp = now
            action.invoke()
        }
    }

    class Init : ConnectStep()
    data class Authentication(var count: Int, var sort: Int) : ConnectStep()//权限
    data class Communicating(var group: Int) : ConnectStep()//通讯
    data class Connect(val count: Int) : ConnectStep()
    data class Version(var count: Int) : ConnectStep()
    data class Timing(var count: Int) : ConnectStep()
    data class FIRMWARE_VERSION(var count: Int) : ConnectStep()
}
