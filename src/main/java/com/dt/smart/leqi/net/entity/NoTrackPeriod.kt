/*
 * Holds per-period riding figures that each default to zero; unitM is the only mutable field.
 */
package com.dt.smart.leqi.net.entity

data class NoTrackPeriod(
    val ridingTime: Long = 0,
    val timePeriod: Int = 0,
    val ridingDate: Long = 0L,
    val mileage: Double = 0.0,
    val maxSpeed: Double = 0.0,
    val calorie: Double = 0.0,
    var unitM: Boolean = false
)
