// Stand-in for the AMap location SDK (shared GUIDE: it needs a device and AMap's servers).
// The client reads interval and isNeedAddress; the CGI switch concerns AMap's servers only.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Hight_Accuracy }

    private long interval = 2000;
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean needAddress = true;
    private boolean noLocReqCgiEnable;

    public long getInterval() { return interval; }
    public void setInterval(long interval) { this.interval = interval; }
    public AMapLocationMode getLocationMode() { return locationMode; }
    public void setLocationMode(AMapLocationMode locationMode) { this.locationMode = locationMode; }
    public boolean isNeedAddress() { return needAddress; }
    public void setNeedAddress(boolean needAddress) { this.needAddress = needAddress; }
    public boolean isNoLocReqCgiEnable() { return noLocReqCgiEnable; }
    public void setNoLocReqCgiEnable(boolean noLocReqCgiEnable) { this.noLocReqCgiEnable = noLocReqCgiEnable; }
}
