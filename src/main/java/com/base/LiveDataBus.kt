package com.base

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * Event bus over LiveData: a post reaches, on the main thread, the observers of the same key that
 * are registered at that time, while their owner is active.
 */
object LiveDataBus {
    private class Post(val id: Long, val value: Any)

    private val channels = HashMap<String, MutableLiveData<Post>>()

    private fun channel(key: String) = synchronized(channels) { channels.getOrPut(key) { MutableLiveData() } }

    fun observeString(key: String, owner: LifecycleOwner, observer: (String) -> Unit) = observe(key, owner, observer)

    fun observeInt(key: String, owner: LifecycleOwner, observer: (Int) -> Unit) = observe(key, owner, observer)

    private inline fun <reified T> observe(key: String, owner: LifecycleOwner, crossinline observer: (T) -> Unit) {
        val live = channel(key)
        val since = live.value?.id ?: 0L
        live.observe(owner) { post -> if (post.id > since && post.value is T) observer(post.value) }
    }

    fun postInt(key: String, value: Int) = post(key, value)

    fun postString(key: String, value: String) = post(key, value)

    private fun post(key: String, value: Any) {
        val send = Runnable { channel(key).let { it.value = Post((it.value?.id ?: 0L) + 1, value) } }
        if (Looper.myLooper() == Looper.getMainLooper()) send.run() else Handler(Looper.getMainLooper()).post(send)
    }
}
