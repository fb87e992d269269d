/*
 * Defines a closed set of app events, with extensions that post any of them through the default
 * EventBus instance.
 */
package com.dt.smart.leqi.event

import org.greenrobot.eventbus.EventBus

sealed class Event {
    data class ModifyBikeNameEvent(val name: String) : Event()
    data class ModifyBikeImgEvent(val img: String) : Event()
    object BindBikeEvent : Event()
    object FeedBackEvent : Event()
    object LoginEvent : Event()
    object LoginOutEvent : Event()
    object RouteLoginEvent : Event()
    object ResetPwdEvent : Event()
}

fun Event.publish() {
    EventBus.getDefault().post(this)
}

/**
 * EventBus keeps sticky posts, so a subscriber that registers later still receives the latest one.
 */
fun Event.publishSticky() {
    EventBus.getDefault().postSticky(this)
}
