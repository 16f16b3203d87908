/*
 * Opens the system location-source settings screen whatever the input. On return, it reports by
 * permissionType whether location service is on (1), gallery permission is held (2) or camera
 * permission is held (3). Any other type gives false, and resultCode is not used.
 */
package com.quavario.clash.activity

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract
import com.base.PermissionCheck
import com.blankj.utilcode.util.Utils

class PermissionResultContract(val permissionType : Int) : ActivityResultContract<String?, Boolean>() {

    override fun createIntent(context: Context, input: String?): Intent {
        return Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return when (permissionType) {
            1 -> PermissionCheck.isLocServiceEnable(Utils.getApp())
            2 -> PermissionCheck.hasGalleryPermission()
            3 -> PermissionCheck.hasCameraPermission()
            else -> false
        }
    }
}
