/*
 * Builds command bytes and writes them through the shared BLE client; the protocol-version query
 * passes code 0x0C with no payload to CmdUtils.cmdSum.
 */
package com.dt.smart.leqi.ble

import com.dt.smart.leqi.base.common.utils.LocalFileUtils

object CommandSender {

    fun sendCmd(bytes: ByteArray) {
        BleApiClient.getInstance().write(bytes)
    }

    @JvmStatic
    fun sendAuthCmd(localFileUtils: LocalFileUtils, sort: Int) {
    }

    /**
     * 询问协议版本
     */
    @JvmStatic
    fun sendAskProtocolVersion() {
        val bytes = CmdUtils.cmdSum(0x0C, null)
        sendCmd(bytes)
    }
}
