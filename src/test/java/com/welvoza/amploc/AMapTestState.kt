package com.welvoza.amploc

import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.Utils
import com.welvoza.map3d.AMapMap3dHelper
import com.welvoza.amploc.room.AMapDbManager
import kotlin.concurrent.thread

/**
 * The AMap helpers are Kotlin objects: their state outlives a test in Robolectric's shared
 * sandbox. This puts back what a fresh start has: no cached fix or queued listener in
 * AMapLocationHelper, CurPosition's fallback, an empty tip cache, no privacy consent.
 */
fun resetAMapState() {
    AMapMap3dHelper.updatePrivacy(Utils.getApp(), false)
    AMapLocationHelper.stopLocation()
    val helper = AMapLocationHelper::class.java
    helper.getDeclaredField("currentLocation").apply { isAccessible = true }.set(null, null)
    helper.getDeclaredField("lastKnownLocationTime").apply { isAccessible = true }.setLong(null, 0L)
    (helper.getDeclaredField("pendingListeners").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
    CurPosition.currentLocation = AMapLocation("北京站").apply {
        latitude = 39.902895
        longitude = 116.427915
        cityCode = "110000"
        city = "北京市"
    }
    thread { AMapDbManager.getDb().clearAllTables() }.join()
}
