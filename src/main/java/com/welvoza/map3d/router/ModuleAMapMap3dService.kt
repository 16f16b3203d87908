/*
 * Routes privacy updates for the 3D map module to AMapMap3dHelper with the application context;
 * init is empty.
 */
package com.welvoza.map3d.router

import android.content.Context
import com.base.IModuleAmapMap3dService
import com.blankj.utilcode.util.Utils
import com.welvoza.map3d.AMapMap3dHelper

class ModuleAMapMap3dService : IModuleAmapMap3dService {
    override fun init(context: Context) {

    }

    override fun updatePrivacy(agree: Boolean) {
        AMapMap3dHelper.updatePrivacy(Utils.getApp(), agree)
    }
}
