/*
 * Small Kotlin extensions for views and values: dp/px conversion through SizeUtils, string parsing
 * that never throws, locale-aware number formatting, null-safe visibility changes, DrawableCreator
 * backgrounds and click listeners. The drawable helpers pass their radius and width strings
 * through the String dp2px overloads, which parse the text first. showOrGone, showOrHide and
 * onSingleClick delegate to show, gone, hide and SingleClickListener.
 */
package com.base

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.noober.background.drawable.DrawableCreator
import java.math.RoundingMode
import java.text.NumberFormat

fun Float.dp2px():Int{
    return SizeUtils.dp2px(this)
}

fun Float.px2dp():Int{
    return SizeUtils.px2dp(this)
}

fun String.dp2px():Int{
    return SizeUtils.dp2px(this.toFloat())
}

fun String.px2dp():Int{
    return SizeUtils.px2dp(this.toFloat())
}

/**
 * Returns 0 for null, empty or unparsable text, so "abc" or "1,5" give 0f instead of an exception.
 */
fun String?.toFloat():Float{
    var result = 0f
    try {
        if(!this.isNullOrEmpty()){
            result = java.lang.Float.parseFloat(this)
        }
    }catch (e:Exception){

    }
    return result
}

/**
 * Same rule, so values outside the Long range such as "9223372036854775808" also give 0.
 */
fun String?.toLong():Long{
    var result = 0L
    try {
        if(!this.isNullOrEmpty()){
            result = java.lang.Long.parseLong(this)
        }
    }catch (e:Exception){

    }
    return result
}

fun String?.toDouble():Double{
    var result = 0.0
    try {
        if(!this.isNullOrEmpty()){
            result = java.lang.Double.parseDouble(this)
        }
    }catch (e:Exception){

    }
    return result
}

/**
 * Decimal text fails parseInt, so "12.5".toInt() gives 0, not 12.
 */
fun String?.toInt():Int{
    var result = 0
    try {
        if(!this.isNullOrEmpty()){
            result = Integer.parseInt(this)
        }
    }catch (e:Exception){

    }
    return result
}

/**
 * NumberFormat.getInstance uses the default locale, so the decimal separator may be a comma.
 * Exactly fractionDigits digits are kept: with HALF_UP, 1.5.format(0) gives "2" and 2.0.format(2)
 * gives "2.00".
 */
fun Double.format(fractionDigits: Int,
                  mode: RoundingMode = RoundingMode.HALF_UP,
                  groupUsed: Boolean = false): String {

    var numberFormat = NumberFormat.getInstance()
    numberFormat.isGroupingUsed = groupUsed
    numberFormat.minimumFractionDigits = fractionDigits
    numberFormat.maximumFractionDigits = fractionDigits
    numberFormat.roundingMode = mode
    return numberFormat.format(this)

}

fun Float.format(
        fractionDigits: Int,
        mode: RoundingMode = RoundingMode.HALF_UP,
        groupUsed: Boolean = false
): String {

    var numberFormat = NumberFormat.getInstance()
    numberFormat.isGroupingUsed = groupUsed
    numberFormat.minimumFractionDigits = fractionDigits
    numberFormat.maximumFractionDigits = fractionDigits
    numberFormat.roundingMode = mode
    return numberFormat.format(this)

}


/**
 * Runs block with the receiver as T only when the runtime type check passes, and does nothing
 * otherwise, including on null. reified needs inline so that T can be checked.
 */
inline fun <reified T> Any?.cast(block: T.() -> Unit) {
    if (this is T) {
        block()
    }
}

/**
 * Catches Exception only, so Errors still propagate. The message is logged at debug level.
 */
fun tryCatch(block: () -> Unit) {
    try {
        block.invoke()
    } catch (e: Exception) {
        LogUtils.d("异常" + e.message)
    }
}

/**
 * 显示
 */
fun View?.show() {
    // Does nothing on a null view, and writes visibility only when it differs.
    if (this?.visibility != View.VISIBLE) this?.visibility = View.VISIBLE
}

/**
 * 影藏
 */
fun View?.gone() {
    if (this?.visibility != View.GONE) this?.visibility = View.GONE
}

fun View?.hide(){
    if (this?.visibility != View.INVISIBLE)this?.visibility = View.INVISIBLE
}

fun View.solid(
    solidColor: String,
    bLRadius: String,
    bRRadius: String,
    tLRadius: String,
    tRRadius: String,

    ) {
    try {
        val drawableBuilder = DrawableCreator.Builder()
        drawableBuilder.setCornersRadius(
            bLRadius.dp2px(),
            bRRadius.dp2px(),
            tLRadius.dp2px(),
            tRRadius.dp2px()
        )
        // Color.parseColor throws on text like "red1". The catch logs it, and because background
        // is assigned last, the old background stays.
        drawableBuilder.setSolidColor(Color.parseColor(solidColor))
        background = drawableBuilder.build()
    } catch (e: Exception) {
        LogUtils.d("异常" + e.message)
    }
}


fun View.stroke(
    strokeColor: String,
    bLRadius: String,
    bRRadius: String,
    tLRadius: String,
    tRRadius: String,
    strokeWidth: String = "1"
) {
    try {
        val drawableBuilder = DrawableCreator.Builder()
        drawableBuilder.setCornersRadius(
            bLRadius.dp2px(),
            bRRadius.dp2px(),
            tLRadius.dp2px(),
            tRRadius.dp2px()
        )
        drawableBuilder.setStrokeWidth(strokeWidth.dp2px())
        drawableBuilder.setStrokeColor(Color.parseColor(strokeColor))
        background = drawableBuilder.build()
    } catch (e: Exception) {
        LogUtils.d("异常" + e.message)
    }
}

fun View.gradient(
    startColor: String,
    endColor: String,
    bLRadius: String,
    bRRadius: String,
    tLRadius: String,
    tRRadius: String,
    strokeWidth: String = "1"
) {
    try {
        val drawableBuilder = DrawableCreator.Builder()
        drawableBuilder.setCornersRadius(
            bLRadius.dp2px(),
            bRRadius.dp2px(),
            tLRadius.dp2px(),
            tRRadius.dp2px()
        )
        drawableBuilder.setStrokeWidth(strokeWidth.dp2px())
        drawableBuilder.setGradientColor(Color.parseColor(startColor), Color.parseColor(endColor))
        background = drawableBuilder.build()
    } catch (e: Exception) {
        LogUtils.d("异常" + e.message)
    }
}


/**
 * GONE frees the view's layout space, while showOrHide uses INVISIBLE, which keeps it.
 */
fun View?.showOrGone(visible: Boolean){
    if (visible){
        show()
    }else{
        gone()
    }
}


fun View?.showOrHide(visible: Boolean){
    if (visible){
        show()
    }else{
        hide()
    }
}

fun <T : View> T?.onClick(block:  () ->Unit){
    // setOnClickListener replaces any listener already on the view, and null views are skipped.
    this?.setOnClickListener {
        block()
    }
}

fun <T : View> T?.onSingleClick(block: () -> Unit){
    // Each call creates a fresh SingleClickListener, so each registration has its own 500 ms
    // throttle.
    this?.setOnClickListener(object :SingleClickListener(){
        override fun onSingleClick(v: View) {
            block()
        }

    })
}

fun View.resize(height:Int,width:Int){
    // Takes height first, then width, as raw layout values in pixels. layoutParams must already be
    // set, otherwise params is null and the field access throws. Reassigning it makes the view lay
    // out again.
    val params = layoutParams
    params.height = height
    params.width = width
    layoutParams = params
}
