/*
 * Wraps the default EventBus. registerEvent and unregisterEvent check isRegistered first, so a
 * repeated call does nothing. sendEvent posts a MessageEvent on the default bus.
 */
package com.privevik.client.enevt

import org.greenrobot.eventbus.EventBus

object EventBusUtil {
    fun registerEvent(subscriber: Any) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    fun unregisterEvent(subscriber: Any) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber)
        }
    }

    fun sendEvent(event: MessageEvent) {
        EventBus.getDefault().post(event)
    }
}
