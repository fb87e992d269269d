package com.dt.smart.leqi.event

import com.jalrofen.lib_common.event.AppEventBus

/**
 * Sends this event through AppEventBus.event.
 */
fun Event.publish() {
    AppEventBus.event(this)
}

/**
 * Sends this event through AppEventBus.stickyEvent.
 */
fun Event.publishSticky() {
    AppEventBus.stickyEvent(this)
}
