package com.quavario.clash.util

import androidx.lifecycle.LifecycleOwner

/**
 * The app's own string event bus, apart from com.base.LiveDataBus: its keys live under their own
 * prefix on that bus's channels, so a post reaches, on the main thread, only this bus's observers of
 * the key that are registered at that time, while their owner is active.
 */
object LiveDataBus {
    private const val PREFIX = "app/"

    fun postString(key: String, value: String) = com.base.LiveDataBus.postString(PREFIX + key, value)

    fun observeString(key: String, owner: LifecycleOwner, observer: (String) -> Unit) =
        com.base.LiveDataBus.observeString(PREFIX + key, owner, observer)
}
