/*
 * Fetches one network-based position and reports it as a pair converted by GPSUtil.gps84_To_Gcj02.
 * Both fine and coarse location permission must be granted. Otherwise a toast is shown and the
 * callback is never called.
 */
package com.quavario.clash.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils

object LocalGpsHelper {

    /**
     * Call this from a thread with a Looper, such as the main thread: requestLocationUpdates gets
     * no Looper here, so updates arrive on the caller's Looper.
     */
    fun updateLocation(callback: (Pair<Double, Double>) -> Unit) {
        if (ActivityCompat.checkSelfPermission(
                Utils.getApp(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                Utils.getApp(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val locationManager =
                Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            // One-shot listener: delivers the converted position once, then unregisters itself
            val locationListener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    try {
                        val results = GPSUtil.gps84_To_Gcj02(location.latitude, location.longitude)
                        callback.invoke(Pair(results[0], results[1]))
                    } catch (e: Exception) {
                        // A failure in conversion or in the callback is only logged, and
                        // removeUpdates below still runs.
                        LogUtils.d("异常" + e.message)
                    }
                    locationManager?.removeUpdates(this)
                }
            }
            // A minimum time and distance of zero ask for the first fix as soon as possible.
            locationManager?.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                0,
                0f,
                locationListener
            )
        } else {
            ToastUtils.showLong("没有位置权限")
        }
    }
}
