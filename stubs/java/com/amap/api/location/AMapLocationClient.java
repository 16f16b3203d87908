// Stand-in for the AMap location SDK (shared GUIDE: it needs a device and AMap's servers).
// The fix comes from Android's LocationManager (gps and network providers), the address
// (province, city, district) from Android's Geocoder, and the adcode and citycode from the
// regions of the stand-in's POI data. The stand-in collects nothing, so the privacy calls
// change nothing.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiStore;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    private static Geocoder geocoder;
    private static Context geocoderContext;

    private final Context context;
    private final LocationManager locationManager;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private AMapLocation lastLocation;
    private final LocationListener deviceListener = location -> deliver(toAMapLocation(location));

    /**
     * Unlike the AMap SDK, whose constructor throws when the privacy policy has not been agreed
     * to, this constructor never checks the privacy calls, so a client can be built before or
     * without them.
     */
    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    /** The device's geocoder, one per application (stand-in only: tests give it addresses). */
    public static synchronized Geocoder getGeocoder(Context context) {
        Context app = context.getApplicationContext();
        if (geocoder == null || geocoderContext != app) {
            geocoder = new Geocoder(app, Locale.CHINA);
            geocoderContext = app;
        }
        return geocoder;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (!hasPermission()) {
            AMapLocation failed = new AMapLocation("");
            failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            new Handler(Looper.getMainLooper()).post(() -> deliver(failed));
            return;
        }
        List<String> available = locationManager.getAllProviders();
        for (String provider : PROVIDERS) {
            if (available.contains(provider)) {
                locationManager.requestLocationUpdates(provider, option.getInterval(), 0f,
                        deviceListener, Looper.getMainLooper());
            }
        }
    }

    public void stopLocation() {
        locationManager.removeUpdates(deviceListener);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** This client's latest fix, else the device's last known one; null when there is none. */
    public AMapLocation getLastKnownLocation() {
        if (lastLocation != null || !hasPermission()) return lastLocation;
        Location best = null;
        for (String provider : PROVIDERS) {
            Location known = locationManager.getLastKnownLocation(provider);
            if (known != null && (best == null || known.getTime() > best.getTime())) best = known;
        }
        return best == null ? null : toAMapLocation(best);
    }

    private boolean hasPermission() {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void deliver(AMapLocation location) {
        if (location.getErrorCode() == 0) lastLocation = location;
        if (listener != null) listener.onLocationChanged(location);
    }

    private AMapLocation toAMapLocation(Location location) {
        AMapLocation result = new AMapLocation(location);
        if (!option.isNeedAddress() || !Geocoder.isPresent()) return result;
        try {
            List<Address> found = getGeocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found == null || found.isEmpty()) return result;
            Address address = found.get(0);
            result.setProvince(address.getAdminArea());
            result.setCity(address.getLocality() != null ? address.getLocality() : address.getAdminArea());
            result.setDistrict(address.getSubLocality());
            String[] codes = PoiStore.regionCodes(result.getCity(), result.getDistrict());
            result.setAdCode(codes[0]);
            result.setCityCode(codes[1]);
        } catch (IOException | IllegalArgumentException e) {
            // No address: the fix keeps empty address fields.
        }
        return result;
    }
}
