// Stand-in for the AMap map SDK (shared GUIDE: the 3D map needs a native GL renderer).
package com.amap.api.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
