/*
 * Exposes location features through IModuleAmapLocationService by forwarding calls to
 * AMapLocationHelper.
 */
package com.welvoza.amploc.router

import android.content.Context
import com.base.IModuleAmapLocationService
import com.blankj.utilcode.util.Utils
import com.welvoza.amploc.AMapLocationHelper

class ModuleAMapLocationService :IModuleAmapLocationService {
    /**
     * Intentionally does nothing.
     */
    override fun init(context: Context) {
    }

    override fun stopLocation() {
        AMapLocationHelper.stopLocation()
    }

    override fun updatePrivacy(agree: Boolean) {
        // Uses the application context from Utils.getApp() instead of a caller context.
        AMapLocationHelper.updatePrivacy(Utils.getApp(), agree)
    }

}
