/*
 * Answers permission questions synchronously and only reads the current state; nothing here
 * requests a permission. Location needs a system location provider switched on and also a coarse
 * or fine grant. Gallery, camera and audio recording each need one runtime grant.
 */
package com.base

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Build
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils

object PermissionCheck {

    fun isLocServiceEnable(context: Context): Boolean {
        val lm: LocationManager = context
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Either provider is enough, so a device with only network location switched on still
        // counts as enabled.
        return gps || network
    }


    fun isLocPermissionEnabled(): Boolean {
        return (PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                || PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION))
    }

    fun hasLocationPermission(): Boolean {
        // Uses the application context from Utils, so callers need no Context of their own.
        return isLocServiceEnable(Utils.getApp()) && isLocPermissionEnabled()
    }

    fun hasGalleryPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        // Below API 23, permissions are granted at install time, so the check is skipped and the
        // result is true.
        return true
    }

    fun hasCameraPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return PermissionUtils.isGranted(Manifest.permission.CAMERA)
        }
        return true
    }

    fun hasRecordPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)
        }
        return true
    }
}
