/*
 * Requests fine location permission with an on-screen explanation and remembers a refusal under a
 * key chosen by the caller. The request method grants at once when permission is already held. It
 * asks through PermissionUtils while the key's stored flag is true, and otherwise only shows a
 * toast. SimpleCallbackProxy carries the key, the toast text and the tip dialog into the result
 * callbacks, which close the dialog and record a denial.
 */
package com.quavario.clash.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.quavario.clash.dialog.PermissionComplianceTipDialog
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.base.KeyValueUtils

object PermissionComplianceManager {

    val PERMISSION_STORAGE_GROUP = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    private val PERMISSION_PHONE = arrayOf(
        Manifest.permission.READ_PHONE_STATE
    )

    val PERMISSION_FINE_LOCATION = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    @Throws(java.lang.Exception::class)
    fun requestFineLocationPermissionHasTip(context: FragmentActivity,
                                            tip: String,
                                            cacheKey: String,
                                            callback: SimpleCallbackProxy) {
        // Checked before anything else, so an empty key throws even when permission is already
        // granted.
        checkCacheKey(cacheKey)
        if (allPermissionsGranted(context, PERMISSION_FINE_LOCATION)) {
            callback.onGranted()
        } else if (KeyValueUtils.getBoolean(cacheKey, true)) {
            callback.cacheKey = cacheKey
            callback.toastStr = "请同意位置权限后才能使用该功能"
            // The tip dialog is shown before the request and stored on the callback, which
            // dismisses it on grant or on denial.
            callback.dialogTip = showTipDialog(context, tip)
            PermissionUtils.permission(*PERMISSION_FINE_LOCATION)
                .callback(callback)
                .request()
        } else {
            ToastUtils.showLong("请先到设置页打开位置权限")
        }
    }

    private fun showTipDialog(
        fragmentActivity: FragmentActivity,
        tip: String
    ): PermissionComplianceTipDialog {
        val manager = fragmentActivity.supportFragmentManager
        return PermissionComplianceTipDialog.newInstance(manager, tip)
    }



    @Throws(java.lang.Exception::class)
    private fun checkCacheKey(cacheKey: String) {
        if (cacheKey.isEmpty()) {
            throw Exception("缓存key不能为空字符串")
        }
    }

    /**
     * Returns true for an empty array and stops at the first permission not granted.
     */
    fun allPermissionsGranted(context: Context, permissions: Array<String>): Boolean {
        for (item in permissions) {
            if (ContextCompat.checkSelfPermission(context, item) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Subclasses must call super in onGranted and onDenied to keep the dialog dismissal and the
     * denial bookkeeping.
     */
    abstract class SimpleCallbackProxy : PermissionUtils.SimpleCallback {

        var dialogTip: PermissionComplianceTipDialog? = null

        var cacheKey: String = ""
        var toastStr: String = ""

        override fun onGranted() {
            dialogTip?.dismissAllowingStateLoss()
        }

        override fun onDenied() {
            if (cacheKey.isNotEmpty()) KeyValueUtils.setBoolean(cacheKey, false)
            if (toastStr.isNotEmpty()) {
                // Writes location=true into the sp_data preferences whenever a denial comes with
                // toast text.
                Utils.getApp().getSharedPreferences("sp_data", Context.MODE_PRIVATE).edit().putBoolean("location",true).apply()
                ToastUtils.showLong(toastStr)
                dialogTip?.dismissAllowingStateLoss()
            }
        }
    }
}
