/*
 * Wraps the AMap location client so that callers get one location fix, reusing the last good fix
 * while it is still recent. startLocation queues each listener, and it builds a high-accuracy
 * client only when none is running and location permission is granted. The client's callback hands
 * the fix to every queued listener and then tears the client down through stopLocation.
 * isLocating, currentLocation, lastKnownLocationTime and pendingListeners are shared across all
 * calls. updatePrivacy sets the SDK privacy flags and clears isLocating.
 */
package com.welvoza.amploc

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.apis.utils.core.api.AMapUtilCoreApi
import com.base.PermissionCheck
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils

/**
 *  高德地图信息获取帮助类(封装实现高德地图获取位置信息)
 */
object AMapLocationHelper {
    /**
     * Default reuse window in milliseconds, which is 60 s.
     */
    private const val LOCATION_INTERVAL = 60 * 1000

    private var isLocating = false
    private var currentLocation: AMapLocation? = null
    /**
     * Set on every callback, failed ones included, so the reuse window counts from the last
     * attempt rather than the last good fix.
     */
    private var lastKnownLocationTime: Long = 0

    private var locationClient: AMapLocationClient? = null

    private val pendingListeners = mutableListOf<AMapLocationListener>()

    fun updatePrivacy(context: Context, agree: Boolean) {
        AMapLocationClient.updatePrivacyShow(context, agree, agree)
        AMapLocationClient.updatePrivacyAgree(context, agree)
        AMapUtilCoreApi.setCollectInfoEnable(false)
        isLocating = false
    }

    fun startLocation(
        interval: Int = LOCATION_INTERVAL, listener: AMapLocationListener
    ) {
        // 间隔时间内直接返回上次的定位结果
        if ((System.currentTimeMillis() - lastKnownLocationTime) <= interval && currentLocation != null) {
            listener.onLocationChanged(currentLocation)
            return
        }
        pendingListeners.add(listener)
        // A listener that arrives during a running request just waits for that request's callback.
        if (isLocating) return
        // Without permission the listener stays queued and nothing starts; it is only served when
        // a later call starts a request.
        if (PermissionCheck.hasLocationPermission()) {
            LogUtils.e("applog-location|gaode|amap", "开始定位")
            isLocating = true
            locationClient = AMapLocationClient(Utils.getApp())
            val option = AMapLocationClientOption()
            option.isNoLocReqCgiEnable = false
            option.interval = 15000
            option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            locationClient?.setLocationOption(option)
            locationClient?.setLocationListener { aMapLocation ->
                isLocating = false
                lastKnownLocationTime = System.currentTimeMillis()
                // A failed fix is still passed to the listeners but is not cached.
                if (aMapLocation != null && aMapLocation.errorCode == 0) {
                    currentLocation = aMapLocation
                }
                // The queue is emptied first, and a listener that throws does not keep the later
                // ones from the fix.
                val listeners = pendingListeners.toList()
                pendingListeners.clear()
                listeners.forEach {
                    try {
                        it.onLocationChanged(aMapLocation)
                    } catch (e: Exception) {

                    }
                }
                // Stopping after the first callback makes each request one-shot.
                stopLocation()
            }
            locationClient?.startLocation()
        }
    }

    fun stopLocation() {
        LogUtils.e("applog-location|gaode|amap", "调用停止定位")
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        locationClient = null
        isLocating = false
    }
}
