/*
 * Sealed set of BLE session states; each instance keeps its own timestamp, which checkTimeOut
 * reads and resets.
 */
package com.dt.smart.leqi.base.common.enums

import android.os.SystemClock

sealed class BleStatus {
    object Connect : BleStatus()
    data class Auth(var count: Int) : BleStatus()
    data class Time(var count: Int) : BleStatus()
    data class FIRMWARE(var count: Int) : BleStatus()
    data class Communicate(var type: Int) : BleStatus()
    var timestamp = 0L

    /**
     * Starting at 0, the first call passes once uptime exceeds timeOut, and each pass restarts the
     * window.
     */
    fun checkTimeOut(timeOut: Long): Boolean {
        if (SystemClock.uptimeMillis() - timestamp > timeOut) {
            timestamp = SystemClock.uptimeMillis()
            return true
        }
        return false
    }

}
