/*
 * ARouter provider contract through which privacy consent reaches the Map2d module.
 */
package com.base

import com.alibaba.android.arouter.facade.template.IProvider

interface IModuleAmapMap2dService : IProvider {

    fun updatePrivacy(agree: Boolean)
}
