/*
 * Reads the device's ANDROID_ID from secure settings for the phead header, and returns an empty
 * string when there is none.
 */
package com.velratix.jalrevik.web.js;

import android.content.Context;
import android.provider.Settings;

public class DeviceIdUtils {

    /** The device's ANDROID_ID, "" when there is none. */
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
