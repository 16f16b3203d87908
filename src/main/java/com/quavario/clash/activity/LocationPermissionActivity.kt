/*
 * The activity's flow runs through AbstractActivity.onCreate: initView sets the status bar and
 * registers the location-service launcher, then initData picks one path. That path either reports
 * at once, shows a dialog that leads to the location service or the app settings, or asks through
 * requestPermission. Every result goes through report, which posts to both buses and finishes.
 * guideAppDetails links the settings dialog to onResume, which reports once the user returns.
 */
package com.quavario.clash.activity

import android.Manifest
import android.graphics.Color
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.text.HtmlCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.base.AbstractActivity
import com.base.LiveDataBus
import com.base.PermissionCheck
import com.base.PermissionRequestRecordUtil
import com.base.PermissionViewModel
import com.base.StatusBarUtil
import com.base.SystemBrandUtil
import com.base.onClick
import com.base.show
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalrevik.map.R
import com.jalrevik.map.databinding.ActivityPermissionBinding
import com.velratix.jalrevik.event.WebMessageBean
import com.velratix.jalrevik.event.WebMessageEvent
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import variant.map.dialog.AskLocationDialog

/**
 * The web page's permission flow for permissionType 1 (location), 2 (gallery) or 3 (camera): the
 * tips show while the system prompt is up, a user who denied before is sent to the settings
 * through a dialog. Posts 1 or 0 to LiveDataBus, tells the page `permissionMsg`, then finishes.
 */
class LocationPermissionActivity : AbstractActivity<ActivityPermissionBinding>() {
    @Autowired
    @JvmField
    var permissionType = 0

    @Autowired
    @JvmField
    var tipsTitle = ""

    @Autowired
    @JvmField
    var tipsContent = ""

    @Autowired
    @JvmField
    var dialogTitle = ""

    @Autowired
    @JvmField
    var dialogContent = ""

    @Autowired
    @JvmField
    var failToast = ""

    @Autowired
    @JvmField
    var byClick = false

    @Autowired
    @JvmField
    var fromNew = false

    @Autowired
    @JvmField
    var observeString = ""

    /**
     * Holds the deny time per permission type: a denial in requestPermission writes the current
     * time, each grant writes 0, and initData reads it back through isUserDenyPermission.
     */
    private val permissionViewModel: PermissionViewModel by viewModels()

    /**
     * Registered in initView because activity-result launchers must be registered before the
     * activity is started; null only until then.
     */
    private var serviceResultLauncher: ActivityResultLauncher<String?>? = null

    /** Set when the app settings open, so onResume reports once the user comes back. */
    private var guideAppDetails = false

    /**
     * Recomputed on each read from permissionType; any other type gives an empty array.
     * permissions[0] keys the request-interval record and permissions.last() the rationale check,
     * so for location the fine permission decides the rationale.
     */
    private val permissions: Array<String>
        get() = when (permissionType) {
            1 -> arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            2 -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            3 -> arrayOf(Manifest.permission.CAMERA)
            else -> emptyArray()
        }

    override fun getBinding(inflater: LayoutInflater): ActivityPermissionBinding = ActivityPermissionBinding.inflate(inflater)

    override fun initView() {
        // false keeps light status-bar icons over the dim background that requestPermission sets.
        StatusBarUtil.setTranslate(this, false)
        // A tap on the root view finishes the page directly.
        binding.rootView.onClick { finish() }
        // Back from the location settings: the flow runs again once the service is on.
        serviceResultLauncher = registerForActivityResult(PermissionResultContract(permissionType)) {
            // A false contract result ends the flow as denied.
            if (it) initData() else report(false)
        }
        // On these ROMs the tips box moves down by base_dp_50; the params are assigned back so the
        // change takes effect.
        if (RomUtils.isVivo() || RomUtils.isXiaomi() || RomUtils.isHuawei() || SystemBrandUtil.isHonor()) {
            val layoutParams = binding.flTips.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = resources.getDimension(R.dimen.base_dp_50).toInt()
            binding.flTips.layoutParams = layoutParams
        }
    }

    /**
     * The checks run in order and the first match wins. Example: type 2 already granted clears the
     * deny time and reports 1 without asking, even when the last request falls within the
     * interval.
     */
    override fun initData() {
        if (permissions.isEmpty()) {
            report(false)
        } else if (isGranted()) {
            // A grant resets the stored deny time to 0, as onGranted does.
            permissionViewModel.setUserDenyTime(0L, permissionType)
            report(true)
        } else if (!PermissionRequestRecordUtil.isPermissionIntervalValid(permissions[0])) {
            // Asked within the interval: fails without asking again.
            report(false)
        } else if (permissionType == 1 && !PermissionCheck.isLocServiceEnable(this)) {
            // Confirming opens the location-service screen through the launcher; cancelling
            // reports false through showDialog.
            showDialog("使用定位功能需要先开启GPS定位服务") { serviceResultLauncher?.launch("") }
        } else if (permissionViewModel.isUserDenyPermission(permissionType)
            && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions.last())) {
            // The system prompt won't show again: the dialog sends the user to the settings.
            showDialog(if (dialogTitle.isEmpty()) dialogContent else "$dialogTitle\n$dialogContent") {
                // Set before leaving, so onResume can tell that the return is from the settings
                // and report the grant state as it is then.
                guideAppDetails = true
                AppUtils.launchAppDetailsSettings()
            }
        } else {
            // The user has not denied before, or the system can still show its prompt, so it asks
            // directly.
            requestPermission()
        }
    }

    private fun requestPermission() {
        // Stamped before asking, so the interval check in initData blocks another request for the
        // same first permission until the interval passes.
        PermissionRequestRecordUtil.savePermissionRecordTimestamp(permissions[0])
        // The title is made bold and the content follows on a new line; both are parsed as HTML.
        binding.tvPermissionDescription.text = HtmlCompat.fromHtml("<b>$tipsTitle</b><br>$tipsContent", HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Black at alpha 0x80 dims the page behind the tips while the system prompt is up.
        binding.rootView.setBackgroundColor(Color.parseColor("#80000000"))
        binding.flTips.show()
        PermissionUtils.permission(*permissions)
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    permissionViewModel.setUserDenyTime(0L, permissionType)
                    // Checks again through PermissionCheck rather than taking the callback's word.
                    report(isGranted())
                }

                override fun onDenied() {
                    // The next initData uses this time, with the rationale check, to choose the
                    // settings dialog over a new prompt.
                    permissionViewModel.setUserDenyTime(System.currentTimeMillis(), permissionType)
                    report(false)
                }
            }).request()
    }

    /**
     * An empty content keeps the dialog's own text. The listener gets true on confirm; any other
     * answer ends the flow as denied.
     */
    private fun showDialog(content: String, onConfirm: () -> Unit) {
        AskLocationDialog(this).apply {
            if (content.isNotEmpty()) setContent(content)
            addListener { if (it) onConfirm() else report(false) }
            show()
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs on the first show, but only the settings dialog sets the flag.
        // Clearing it first means a later resume cannot report a second time.
        if (guideAppDetails) {
            guideAppDetails = false
            report(isGranted())
        }
    }

    /**
     * Types outside 1 to 3 count as not granted.
     */
    private fun isGranted(): Boolean = when (permissionType) {
        1 -> PermissionCheck.hasLocationPermission()
        2 -> PermissionCheck.hasGalleryPermission()
        3 -> PermissionCheck.hasCameraPermission()
        else -> false
    }

    private fun report(isGranted: Boolean) {
        // Posts 1 or 0 on observeString, or on PERMISSION_RESULT when none was passed; only
        // observers registered by then receive it.
        LiveDataBus.postInt(observeString.ifEmpty { "PERMISSION_RESULT" }, if (isGranted) 1 else 0)
        if (!isGranted && failToast.isNotEmpty()) {
            ToastUtils.showShort(failToast)
        }
        val msg = JSONObject()
        msg.put("permissionType", permissionType)
        msg.put("isGranted", isGranted)
        // The page gets permissionMsg with JSON such as {"permissionType":1,"isGranted":false}.
        EventBus.getDefault().post(WebMessageEvent(0, WebMessageBean("permissionMsg", msg.toString())))
        finish()
    }
}
