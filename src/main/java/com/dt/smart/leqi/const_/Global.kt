package com.dt.smart.leqi.const_

import androidx.lifecycle.MutableLiveData
import com.dt.smart.leqi.base.common.utils.LanguageUtils
import com.dt.smart.leqi.net.entity.CarDevice
import com.dt.smart.leqi.network.parameter.bean.UserBean
import com.orhanobut.hawk.Hawk

/**
 * 全局数据：当前用户、车辆列表和当前车辆
 */
object Global {

    val curUser = MutableLiveData<UserBean?>()

    val carsLiveData = MutableLiveData<List<CarDevice>>()

    val curCar = MutableLiveData<CarDevice?>()

    val car: CarDevice?
        get() = curCar.value

    // 是否同意隐私协议
    var agreePrivacy: Boolean
        get() = Hawk.get(SpConst.KEY_APP_PRIVACY, false)
        set(value) {
            Hawk.put(SpConst.KEY_APP_PRIVACY, value)
        }

    fun isZh(): Boolean = LanguageUtils.isZhText()

    fun isLogin(): Boolean = com.dt.smart.leqi.ui.main.Global.isLogin()

    fun getCarCount(): Int = carsLiveData.value?.size ?: 0
}
