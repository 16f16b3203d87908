package com.base

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

object StatusBarUtil {
    /**
     * Transparent status bar with the content drawn under it; darkText asks for dark status-bar
     * icons and text (for light backgrounds).
     */
    @JvmStatic
    fun setTranslate(activity: Activity, darkText: Boolean) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = darkText
    }
}
