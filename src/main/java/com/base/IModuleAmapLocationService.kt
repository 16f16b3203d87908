/*
 * ARouter provider contract for stopping location updates and passing privacy consent.
 */
package com.base

import com.alibaba.android.arouter.facade.template.IProvider

interface IModuleAmapLocationService : IProvider {

    fun stopLocation()

    fun updatePrivacy(agree: Boolean)
}
