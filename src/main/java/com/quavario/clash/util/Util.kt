/*
 * Provides view and unit helpers: dp conversion from the system display metrics, visibility
 * shortcuts, a click listener that locks the view after each click, and a Wi-Fi connection check.
 */
package com.quavario.clash.util

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.util.TypedValue
import android.view.View

val Float.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

/**
 * Truncates toward zero: 3 dp at density 2.625 is 7.875 px, which becomes 7.
 */
val Int.dp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics).toInt()

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.inVisible() {
    this.visibility = View.INVISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.singleClick(onClick: () -> Unit, delayMillis: Long = 1000L) {
    this.setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View?) {
            // The view stays unclickable for delayMillis (1000 ms by default), so taps in that
            // window are dropped.
            this@singleClick.isClickable = false

            onClick.invoke()
            this@singleClick.postDelayed({
                this@singleClick.isClickable = true
            }, delayMillis)
        }
    })
}

fun isWifiConnected(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
    // Returns false when the Wi-Fi info is missing or shows no connection.
    return networkInfo != null && networkInfo.isConnected
}
