// Stand-in for the AMap location SDK (shared GUIDE: it needs a device and AMap's servers).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
