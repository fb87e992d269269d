/*
 * Holds a date, mileage and ridingTime and derives display values from them: a MM/dd date string,
 * a three-part zero-padded time string via millsFormat, an average speed, and a weekday number.
 */
package com.dt.smart.leqi.net.entity

import com.jalrofen.lib_common.extensions.formatDate
import com.jalrofen.lib_common.extensions.millsFormat
import com.jalrofen.lib_common.util.TimeUtil

data class NoTrackResult(
    val date: Long,
    val mileage: Double,
    val ridingTime: Long
) {

    fun dateFormat(): String {
        return date.formatDate("MM/dd")
    }

    fun ridingTimeFormat(): String {
        return ridingTime.millsFormat("%02d:%02d:%02d")
    }

    fun avgSpeed(): Double {
        // Divides ridingTime (milliseconds) by 3600000; e.g. 7200000 with mileage 30 gives 15.0. Zero ridingTime
        // returns 0.0 instead of Infinity or NaN.
        val hours = ridingTime / (3600000).toDouble()
        return if (hours == 0.0) 0.0 else mileage / hours
    }

    val weekDate: Int
        get() {
            val week = TimeUtil.dateToWeek(this.date)
            // A week value of 0 from TimeUtil.dateToWeek is reported as 7, and any other value,
            // e.g. 3, is returned unchanged.
            return if (week == 0) 7 else week
        }
}
