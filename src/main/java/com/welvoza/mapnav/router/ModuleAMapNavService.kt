/*
 * Navigation module service with no privacy handling of its own.
 */
package com.welvoza.mapnav.router

import android.content.Context
import com.base.IModuleAmapNavService
import com.base.RouteServiceManager

class ModuleAMapNavService : IModuleAmapNavService {
    override fun init(context: Context) {

    }

    override fun updatePrivacy(agree: Boolean) {
        // Delegates to the 3D map service; the safe call skips the update when that service is
        // null.
        RouteServiceManager.getInstance().moduleAmapMap3dService?.updatePrivacy(agree)
    }
}
