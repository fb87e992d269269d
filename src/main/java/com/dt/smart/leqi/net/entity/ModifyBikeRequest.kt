/*
 * Holds a bike id with optional carName and img, both null by default.
 */
package com.dt.smart.leqi.net.entity

data class ModifyBikeRequest(
    val id: String,
    var carName: String? = null,
    var img: String? = null
)
