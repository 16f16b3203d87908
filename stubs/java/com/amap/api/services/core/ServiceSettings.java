// Stand-in for the AMap search SDK (shared GUIDE: search needs AMap's servers). As in the SDK,
// a POI search can only be built once the privacy policy is shown and agreed to.
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {
    private static boolean shown;
    private static boolean agreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        shown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        agreed = isAgree;
    }

    public static boolean isPrivacyAgreed() {
        return shown && agreed;
    }
}
