package com.dt.smart.leqi.ui.scooter.update

/**
 * Each device has a fixed Int code in type; keep codes unique.
 */
enum class DeviceType(val type: Int) {
    METER(0),//仪表
    CONTROLLER(1),//控制器
    BATTERY(2),//主电池
}
