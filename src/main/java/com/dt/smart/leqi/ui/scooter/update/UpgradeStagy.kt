/*
 * A newer version and its file link for one device type.
 */
package com.dt.smart.leqi.ui.scooter.update

class UpgradeStagy(
    var newVersion: String = "",
    var fileLink: String = "",
    var deviceType: DeviceType = DeviceType.METER,//描述使用类型
)
