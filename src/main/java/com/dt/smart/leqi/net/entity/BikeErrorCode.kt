package com.dt.smart.leqi.net.entity

data class BikeErrorCode(
    var code: String? = null,
    var desc: String? = null,
    var descEn: String? = null,
    var solve: String? = null
)
