/*
 * One device's firmware job: link and file name, plus mutable packets, crc, length and result.
 */
package com.dt.smart.leqi.ui.scooter.update

class UpgradeRequest(
    val deviceType: DeviceType,
    val downLoadLink: String,
    val fileName: String,
    var data: MutableList<ByteArray>? = null,
    var crc: Int = 0,
    var dataLen: Int = 0,
    var upgradeSuccess: Boolean = false
)
