// Stand-in for the AMap location SDK (shared GUIDE: it needs a device and AMap's servers).
// A fix is an android.location.Location plus the address parts; strings are never null.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    /** No permission to locate. */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;

    private String province = "";
    private String city = "";
    private String cityCode = "";
    private String district = "";
    private String adCode = "";
    private int errorCode;

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    private static String text(String s) { return s == null ? "" : s; }

    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = text(province); }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = text(city); }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String cityCode) { this.cityCode = text(cityCode); }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = text(district); }
    public String getAdCode() { return adCode; }
    public void setAdCode(String adCode) { this.adCode = text(adCode); }
    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
}
