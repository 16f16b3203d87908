/*
 * Registers subscribers on the default EventBus, skipping null and already-registered ones, since
 * registering twice throws.
 */
package com.velratix.jalrevik.event;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {

    public static void register(Object subscriber) {
        if (subscriber != null && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }
}
