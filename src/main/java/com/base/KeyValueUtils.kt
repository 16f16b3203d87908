package com.base

import com.tencent.mmkv.MMKV

/**
 * The app's key-value store, over MMKV's default instance (MyApplication initialises MMKV first).
 */
object KeyValueUtils {
    private val kv: MMKV get() = MMKV.defaultMMKV()

    /** "" when absent. */
    @JvmStatic
    fun getString(key: String): String = kv.decodeString(key, "") ?: ""

    @JvmStatic
    fun setString(key: String, value: String) {
        kv.encode(key, value)
    }

    @JvmStatic
    fun getBoolean(key: String, default: Boolean): Boolean = kv.decodeBool(key, default)

    @JvmStatic
    fun setBoolean(key: String, value: Boolean) {
        kv.encode(key, value)
    }

    /** 0 when absent. */
    @JvmStatic
    fun getLong(key: String): Long = kv.decodeLong(key, 0L)

    @JvmStatic
    fun setLong(key: String, value: Long) {
        kv.encode(key, value)
    }
}
