/*
 * Forwards a click to onSingleClick only when more than 500 ms have passed since the last accepted
 * click. The timestamp is kept per instance.
 */
package com.base

import android.view.View

internal abstract class SingleClickListener : View.OnClickListener {
    private var lastClickTime: Long = 0L
    abstract fun onSingleClick(v: View)
    companion object {
        const val MIN_CLICK_INTERVAL = 500 // 最小点击间隔时间（毫秒）
    }
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // The comparison is strict, so a click exactly 500 ms later is still dropped.
        if (currentTime - lastClickTime > MIN_CLICK_INTERVAL) {
            lastClickTime = currentTime
            onSingleClick(v)
        }
    }
}
