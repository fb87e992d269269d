/*
 * Holds string keys for saved app settings: device disconnect and low battery alerts, first launch
 * and guide flags, privacy, trip recording, alarm volumes, mute, push token, unit and account
 * login state.
 */
package com.dt.smart.leqi.const_

/**
 * These are compile-time constants, so each value is copied into the code that uses it, and
 * changing a value changes the key that code uses.
 */
object SpConst {

    // 设备断开监听
    const val KEY_DEVICE_DISCONNECT = "KEY_DEVICE_DISCONNECT"
    // 电池电量低
    const val KEY_BATTERY_LOW = "KEY_BATTERY_LOW"
    // 是否是首次打开app
    const val KEY_FIRST_USED = "KEY_FIRST_USED"
    // 是否前往的引导页
    const val KEY_GO_GUIDE = "KEY_GO_GUIDE"
    // 隐私协议
    const val KEY_APP_PRIVACY = "ACTION_GO_XIEYI"
    // 是否已录制实时出行
    const val KEY_REAL_TIME_TRIP = "KEY_REAL_TIME_TRIP"

    // 手机警报音量
    const val KEY_PHONE_ALARM_VOLUME = "KEY_PHONE_ALARM_VOLUME"
    // 耳机警报音量
    const val KEY_HEADPHONE_ALARM_VOLUME = "KEY_HEADPHONE_ALARM_VOLUME"
    // 手机安静模式
    const val KEY_MUTE_PHONE = "KEY_MUTE_PHONE"
    // firebase推送token
    const val KEY_FIRE_BASE_TOKEN = "KEY_FIRE_BASE_TOKEN"
    // 单位
    const val KEY_CAR_UNIT = "KEY_CAR_UNIT"

    const val KEY_USER = "KEY_USER"
    // 是否记住账号
    const val KEY_REMEMBER_ACCOUNT = "KEY_REMEMBER_ACCOUNT"
    // 账号登陆
    const val KEY_LOGIN_USER = "KEY_LOGIN_USER"
    // 账号token
    const val KEY_TOKEN = "KEY_TOKEN"
}
