/*
 * Pushes one consent choice to the location helper, the map SDK and the search services SDK, so
 * all three share the same privacy state.
 */
package com.welvoza.map3d

import android.content.Context
import com.amap.api.maps.MapsInitializer
import com.amap.api.services.core.ServiceSettings
import com.welvoza.amploc.AMapLocationHelper

object AMapMap3dHelper {
    /**
     * 隐私框架
     */
    fun updatePrivacy(context: Context, agree: Boolean) {
        AMapLocationHelper.updatePrivacy(context,agree)
        // The flag fills both privacy-show arguments, so a refusal also reports the notice as not
        // shown.
        MapsInitializer.updatePrivacyShow(context, agree, agree)
        MapsInitializer.updatePrivacyAgree(context, agree)
        ServiceSettings.updatePrivacyShow(context,agree,agree)
        ServiceSettings.updatePrivacyAgree(context,agree)
    }
}
