/*
 * Copies the intent extras into LocationPermissionActivity's @Autowired fields when ARouter
 * injects it, and keeps a field's current value when its key is absent. Ints and booleans are read
 * straight from the intent. Strings are read from the extras bundle, which is null when the intent
 * carries no extras.
 */
package com.quavario.clash.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LocationPermissionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A non-null object of another type throws ClassCastException here; a null one fails on
        // the !! below.
        val substitute = `object` as LocationPermissionActivity?
        val extras = substitute!!.intent.extras
        // The field's initial 0 is the default, so a missing extra leaves type 0, which the
        // activity reports as a failure.
        substitute.permissionType = substitute.intent.getIntExtra("permissionType", substitute.permissionType)
        // getString(key, default) returns the default both for a missing key and for a null value,
        // so a string field changes only to a non-null value.
        substitute.tipsTitle = if (null == extras) substitute.tipsTitle else extras.getString("tipsTitle", substitute.tipsTitle)
        substitute.tipsContent = if (null == extras) substitute.tipsContent else extras.getString("tipsContent", substitute.tipsContent)
        substitute.dialogTitle = if (null == extras) substitute.dialogTitle else extras.getString("dialogTitle", substitute.dialogTitle)
        substitute.dialogContent = if (null == extras) substitute.dialogContent else extras.getString("dialogContent", substitute.dialogContent)
        substitute.failToast = if (null == extras) substitute.failToast else extras.getString("failToast", substitute.failToast)
        substitute.byClick = substitute.intent.getBooleanExtra("byClick", substitute.byClick)
        substitute.fromNew = substitute.intent.getBooleanExtra("fromNew", substitute.fromNew)
        substitute.observeString = if (null == extras) substitute.observeString else extras.getString("observeString", substitute.observeString)
    }
}
