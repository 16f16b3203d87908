/*
 * Wraps the system location-settings screen as an activity result contract whose result is the
 * location-service state read after the screen closes.
 */
package variant.map.activity.resultcontract

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract
import com.base.PermissionCheck
import com.blankj.utilcode.util.Utils

/**
 * Opens the system location settings and reports whether location service is enabled afterwards.
 */
class LocationServiceResultContract : ActivityResultContract<String,Boolean>() {
    override fun createIntent(context: Context, input: String?): Intent {
        return Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // Ignores resultCode and the intent and re-queries the state through the application
        // context.
        return PermissionCheck.isLocServiceEnable(Utils.getApp())
    }
}
