package com.quavario.clash.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * The app's string event bus, one LiveData per key: a post reaches, on the main thread, the
 * observers registered at that time; a value posted before an observer registers is not replayed.
 */
object LiveDataBus {
    private class Post(val id: Long, val value: String)

    private val buses = HashMap<String, MutableLiveData<Post>>()

    private fun bus(key: String) = synchronized(buses) { buses.getOrPut(key) { MutableLiveData() } }

    fun postString(key: String, value: String) {
        val send = Runnable { bus(key).let { it.value = Post((it.value?.id ?: 0L) + 1, value) } }
        if (Looper.myLooper() == Looper.getMainLooper()) send.run() else Handler(Looper.getMainLooper()).post(send)
    }

    fun observeString(key: String, owner: LifecycleOwner, observer: (String) -> Unit) {
        val data = bus(key)
        val since = data.value?.id ?: 0L
        data.observe(owner) { post -> if (post.id > since) observer(post.value) }
    }
}
