// Stand-in for the AMap map SDK (shared GUIDE: the 3D map needs a native GL renderer). The
// stand-in map collects nothing, so the privacy calls change nothing.
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
