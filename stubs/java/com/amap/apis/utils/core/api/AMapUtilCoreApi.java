// Stand-in for the AMap SDK's AMapUtilCoreApi (shared GUIDE: the AMap SDK can't run here). This
// stand-in collects no device information, so the switch has nothing to turn on or off.
package com.amap.apis.utils.core.api;

public class AMapUtilCoreApi {
    public static void setCollectInfoEnable(boolean enable) {
    }
}
