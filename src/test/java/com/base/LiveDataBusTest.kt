/*
 * Checks LiveDataBus delivery. A post from a background thread reaches, on the main thread, only
 * the active observers of the same key. A value posted earlier is not replayed to a new observer.
 * An inactive observer gets the latest value once its owner becomes active.
 */
package com.base

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LiveDataBusTest : AppTestBase() {

    private fun owner(state: Lifecycle.State) = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = state }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun postReachesActiveObserversOfItsKeyOnTheMainThreadWithoutReplay() {
        val got = mutableListOf<String>()
        LiveDataBus.postInt("K", 7) // before anyone observes: not replayed
        LiveDataBus.observeInt("K", owner(Lifecycle.State.RESUMED)) { got.add("a$it on ${Looper.myLooper() == Looper.getMainLooper()}") }
        LiveDataBus.observeInt("other", owner(Lifecycle.State.RESUMED)) { got.add("other$it") }
        val stopped = owner(Lifecycle.State.CREATED)
        LiveDataBus.observeInt("K", stopped) { got.add("b$it") }

        // Joined before idling, so the post is queued on the main looper when idle() runs it.
        Thread { LiveDataBus.postInt("K", 1) }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("a1 on true"), got)

        // Becoming RESUMED delivers the latest value, 1, to the observer that was stopped.
        stopped.registry.currentState = Lifecycle.State.RESUMED
        assertEquals(listOf("a1 on true", "b1"), got)
    }
}
