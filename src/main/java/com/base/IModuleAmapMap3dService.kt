/*
 * ARouter provider contract through which privacy consent reaches the Map3d module.
 */
package com.base

import com.alibaba.android.arouter.facade.template.IProvider

interface IModuleAmapMap3dService : IProvider {

    fun updatePrivacy(agree: Boolean)
}
