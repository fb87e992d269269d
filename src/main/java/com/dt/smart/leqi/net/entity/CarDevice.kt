package com.dt.smart.leqi.net.entity

data class CarDevice(
    var id: String? = null,
    var carName: String = "",
    var isL: Boolean = false
)
