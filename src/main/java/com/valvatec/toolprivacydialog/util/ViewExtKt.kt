/*
 * Converts dp values to pixels with the system display metrics; the Int form truncates, so 1.5 px
 * becomes 1.
 */
package com.valvatec.toolprivacydialog.util

import android.content.res.Resources
import android.util.TypedValue

fun Float.getDp(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )
}

fun Int.getDp(): Int {
    return this.toFloat().getDp().toInt()
}

@get:JvmName("dp")
val Int.dp: Int get() = getDp()
