/*
 * Appends text to a SpannableStringBuilder and attaches a ClickableSpan covering exactly that
 * text; the JvmName function lets Java pass the builder as an argument.
 */
package com.valvatec.toolprivacydialog.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan

fun SpannableStringBuilder.setClickableSpan(
    clickableSpan: ClickableSpan,
    str: String
) {
    append(str)
    setSpan(
        clickableSpan,
        (length - str.length),
        length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
}

@JvmName("setClickableSpanOn")
fun setClickableSpan(builder: SpannableStringBuilder, clickableSpan: ClickableSpan, str: String) = builder.setClickableSpan(clickableSpan, str)
