/*
 * Counts clicks and calls onRepeatedlyClick on the eleventh click, but only if it lands within
 * 2000 ms of the first. The eleventh click resets the count either way, so a slow run starts over.
 */
package com.base

import android.view.View

/**
 * 重复点击监听
 */
private abstract class RepeatedlyClick : View.OnClickListener {


    private var count = 0
    private var firstClickTime = 0L
    private var originCount = 0
    private val clickInterval = 2 * 1000
    private val maxCount = 10

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()

        when {
            count == originCount -> {
                firstClickTime = now
                count++
            }
            count == maxCount -> {
                count = originCount
                if (now - firstClickTime < clickInterval) {
                    onRepeatedlyClick(v)
                }
            }
            else -> count++
        }
    }

    abstract fun onRepeatedlyClick(v: View)
}
