/*
 * Holds optional img, name and sn values, each null unless given.
 */
package com.dt.smart.leqi.net.entity

data class ModifyHelmetRequest(
    val img: String? = null,
    val name: String? = null,
    val sn: String? = null
)
