/*
 * The three states an upgrade task for one device can report.
 */
package com.dt.smart.leqi.ui.scooter.update

enum class TaskStatus {
    WAIT,
    SUCCESS,
    FAIL,
}
