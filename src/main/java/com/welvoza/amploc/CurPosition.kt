package com.welvoza.amploc

import com.amap.api.location.AMapLocation

/**
 * Holds a shared, mutable location that starts as a fixed point at Beijing station, with city code
 * 110000.
 */
object CurPosition {
    var currentLocation: AMapLocation

    init {
        currentLocation = AMapLocation("北京站")
        currentLocation.latitude = 39.902895
        currentLocation.longitude = 116.427915
        currentLocation.cityCode = "110000"
        currentLocation.city = "北京市"
    }
}
