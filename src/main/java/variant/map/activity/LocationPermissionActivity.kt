/*
 * Transparent activity that guides the user to grant location permission and turn on the GPS
 * location service, then reports the outcome and finishes. initData runs a chain of checks in a
 * fixed order; each check may show a custom dialog, request the system permission or report
 * failure, and returns true to stop the chain. Results go to LiveDataBus as 1 or 0 under
 * observeString, or under "PERMISSION_RESULT" when that is empty, and locSuccess and locFail also
 * post a JSON message to web code through EventBus. Returns from the app details settings page are
 * handled in onResume through the guideAppDetails flag.
 */
package variant.map.activity

import android.Manifest
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.base.AbstractActivity
import com.base.LiveDataBus
import com.base.PermissionCheck
import com.base.PermissionRequestRecordUtil
import com.base.PermissionViewModel
import com.base.SensorDataUtils
import com.base.StatusBarUtil
import com.base.SystemBrandUtil
import com.base.onClick
import com.base.show
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.ToastUtils
import com.velratix.jalrevik.event.WebMessageBean
import com.velratix.jalrevik.event.WebMessageEvent
import com.jalrevik.map.R
import com.jalrevik.map.databinding.ActivityPermissionBinding
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import variant.map.activity.resultcontract.LocationServiceResultContract
import variant.map.dialog.AskLocationDialog

class LocationPermissionActivity : AbstractActivity<ActivityPermissionBinding>() {
    @Autowired
    @JvmField
    var fromNew = false

    @Autowired
    @JvmField
    var byClick = false

    /**
     * LiveDataBus key for the result; when empty, results are posted under "PERMISSION_RESULT"
     * instead.
     */
    @Autowired
    @JvmField
    var observeString = ""

    private val permissionViewModel: PermissionViewModel by viewModels()

    /**
     * Coarse and fine location; index 1, fine, is the one checked for a rationale.
     */
    private val permissionValue = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * Shared by the GPS service prompt and the settings prompt; while it is non-null, neither
     * prompt creates another dialog, and only the settings prompt clears it on dismiss.
     */
    private var askLocationDialog: AskLocationDialog? = null

    /**
     * 定位服务请求
     */
    private var locationServiceResultLauncher: ActivityResultLauncher<String>? = null

    /**
     * Set just before the app details page opens so that onResume re-checks state on return;
     * onResume clears it so later resumes do nothing.
     */
    private var guideAppDetails = false

    override fun getBinding(inflater: LayoutInflater): ActivityPermissionBinding = ActivityPermissionBinding.inflate(inflater)

    override fun initView() {
        StatusBarUtil.setTranslate(this, false)
        // Tapping the background closes the activity without posting any result.
        binding.rootView.onClick {
            finish()
        }
        // Result launchers must be registered before the activity starts, so this happens in
        // initView; checkLocService launches it with an empty input.
        locationServiceResultLauncher = registerForActivityResult(LocationServiceResultContract()) { isSuccess ->
            if (isOrderRule()) {
                if (!TextUtils.isEmpty(observeString)) {
                    LiveDataBus.postInt(observeString, 0)
                } else {
                    LiveDataBus.postInt("PERMISSION_RESULT", 0)
                }
                finish()
                return@registerForActivityResult
            }
            if (isSuccess && PermissionCheck.isLocPermissionEnabled()) {
                locSuccess()
            } else if (isSuccess && checkLocPermission()) {
                if (!TextUtils.isEmpty(observeString)) {
                    LiveDataBus.postInt(observeString, 0)
                } else {
                    LiveDataBus.postInt("PERMISSION_RESULT", 0)
                }
            } else {
                locFail()
            }
        }
        // On these ROMs the tips panel gets a top margin of base_dp_50.
        if (RomUtils.isVivo() || RomUtils.isXiaomi() || RomUtils.isHuawei() || SystemBrandUtil.isHonor()) {
            val layoutParams = binding.flTips.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = (resources.getDimension(R.dimen.base_dp_50)).toInt()
            binding.flTips.layoutParams = layoutParams
        }
    }

    override fun initData() {
        //用户拒绝权限后再次申请
        if (natureUserPermission()) {
            return
        }
        //检查权限申请间隔记录
        if (checkMiuiPermission()) {
            return
        }
        //检查定位服务是否打开
        if (checkLocService()) {
            return
        }
        if (checkLocPermissionRationale()) {
            return
        }
        if (checkLocPermission()) {
            return
        }
        // Reached only when both the permission and the GPS service are on: the denial time is
        // reset and 1 is posted, without the EventBus message that locSuccess sends.
        permissionViewModel.setUserDenyTime(0L)
        if (!TextUtils.isEmpty(observeString)) {
            LiveDataBus.postInt(observeString, 1)
        } else {
            LiveDataBus.postInt("PERMISSION_RESULT", 1)
        }
        finish()
    }

    private fun checkLocPermissionRationale(): Boolean {
        if (PermissionCheck.isLocPermissionEnabled()) {
            return false
        }
        // After a denial, shouldShowRequestPermissionRationale is false once the system will no
        // longer show its own dialog, so the user is sent to the settings prompt instead.
        if (permissionViewModel.isUserDenyPermission() && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissionValue[1])) {
            guideAppSetting()
            return true
        }
        return false
    }

    private fun checkLocService(): Boolean {
        if (!PermissionCheck.isLocServiceEnable(this)) {
            SensorDataUtils.trackEvent(
                "app_activity",
                "activity_name", "权限获取",
                "activity_state", "定位权限弹窗展示",
                "object_string", "自定义权限弹窗"
            )
            // The dialog is built once per activity; if it already exists, the method still
            // returns true and stops initData.
            if (askLocationDialog == null) {
                askLocationDialog = AskLocationDialog(this).apply {
                    setContent("使用定位功能需要先开启GPS定位服务")
                    addListener {
                        if (it) {
                            // Yes opens the location service screen, whose result is handled in
                            // initView; No reports failure.
                            locationServiceResultLauncher?.launch("")
                        } else {
                            locFail()
                        }
                    }
                    show()
                }
            }
            return true
        }
        return false
    }

    private fun checkLocPermission(): Boolean {
        if (!PermissionCheck.isLocPermissionEnabled()) {
            // Records the request time under the same key that checkMiuiPermission later passes to
            // isPermissionIntervalValid.
            PermissionRequestRecordUtil.savePermissionRecordTimestamp(Manifest.permission.ACCESS_COARSE_LOCATION)
            // Dims the background to half-transparent black and shows the tips panel while the
            // system dialog is up.
            binding.rootView.setBackgroundColor(Color.parseColor("#80000000"))
            binding.flTips.show()
            SensorDataUtils.trackEvent(
                "app_activity",
                "activity_name", "权限获取",
                "activity_state", "定位权限弹窗展示",
                "object_string", "系统权限弹窗"
            )
            // Requests both permissions together; either callback ends the activity through
            // locSuccess or locFail.
            PermissionUtils.permission(*permissionValue)
                .callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        SensorDataUtils.trackEvent(
                            "app_activity",
                            "activity_name", "权限获取",
                            "activity_state", "点击允许权限"
                        )
                        permissionViewModel.setUserDenyTime(0L)
                        locSuccess()
                    }

                    override fun onDenied() {
                        SensorDataUtils.trackEvent(
                            "app_activity",
                            "activity_name", "权限获取",
                            "activity_state", "点击拒绝权限"
                        )
                        // Stores the current time as the denial time; onGranted and the success
                        // path in initData reset it to 0.
                        permissionViewModel.setUserDenyTime(System.currentTimeMillis())
                        locFail()
                    }
                }).request()
            return true
        }
        return false
    }

    private fun guideAppSetting() {
        SensorDataUtils.trackEvent(
            "app_activity",
            "activity_name", "权限获取",
            "activity_state", "定位权限弹窗展示",
            "object_string", "自定义权限弹窗"
        )
        if (askLocationDialog == null) {
            askLocationDialog = AskLocationDialog(this).apply {
                // Clearing the field on dismiss lets a later call show the prompt again.
                this.setOnDismissListener { askLocationDialog = null }
                addListener {
                    if (it) {
                        guideAppDetails = true
                        AppUtils.launchAppDetailsSettings()
                    } else {
                        locFail()
                    }
                }
                show()
            }
        }
    }

    /**
     * Posts 0 to the result key, tells web code the permission was not granted, and closes;
     * locSuccess does the same with 1 and true.
     */
    private fun locFail() {
        if (!TextUtils.isEmpty(observeString)) {
            LiveDataBus.postInt(observeString, 0)
        } else {
            LiveDataBus.postInt("PERMISSION_RESULT", 0)
        }
        notifyJs(false)
        finish()
    }

    private fun locSuccess() {
        if (!TextUtils.isEmpty(observeString)) {
            LiveDataBus.postInt(observeString, 1)
        } else {
            LiveDataBus.postInt("PERMISSION_RESULT", 1)
        }
        notifyJs(true)
        finish()
    }

    override fun onResume() {
        super.onResume()
        if (guideAppDetails) {
            guideAppDetails = false
            // Success needs both the permission and the location service; if either is missing,
            // the result is failure.
            if (PermissionCheck.isLocPermissionEnabled() && PermissionCheck.isLocServiceEnable(this)) {
                locSuccess()
            } else {
                locFail()
            }
        }
    }

    private fun checkMiuiPermission(): Boolean {
        if (PermissionCheck.isLocPermissionEnabled() && PermissionCheck.isLocServiceEnable(this)) {
            return false
        }
        //根据缓存的申请记录判断是否可以再次申请
        if (!PermissionRequestRecordUtil.isPermissionIntervalValid(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // A request inside the recorded interval is skipped and reported as a failure at once.
            locFail()
            return true
        }
        //权限可以申请
        return false
    }

    /**
     * 判断用户是自然拒绝定位权限
     */
    private fun natureUserPermission(): Boolean {
        // Returns false when both the permission and the location service are on, and after the
        // settings dialog, so the system permission request still follows; true once it failed.
        if (PermissionCheck.isLocPermissionEnabled() && PermissionCheck.isLocServiceEnable(this)) {
            return false
        }
        // A recorded denial ends the flow, with a toast that names the GPS service if it is off,
        // otherwise the location setting.
        if (permissionViewModel.isUserDenyPermission()) {
            if (!PermissionCheck.isLocServiceEnable(this)) {
                ToastUtils.showShort("请开启GPS定位服务")
            } else {
                ToastUtils.showShort("请前往系统设置-开启定位")
            }
            locFail()
            return true
        } else if (!PermissionCheck.isLocServiceEnable(this)) {
            ToastUtils.showShort("请开启GPS定位服务")
            locFail()
            return true
        } else {
            // The service is on here, so only the permission is missing.
            guideAppSetting()
        }
        return false
    }

    private fun isOrderRule(): Boolean {
        return true
    }

    /**
     * Posts {"permissionType":0,"isGranted":...} as a "permissionMsg" WebMessageBean on the
     * default EventBus; on a JSONException the trace is printed and nothing is posted.
     */
    private fun notifyJs(isGranted: Boolean) {
        try {
            val msg = JSONObject()
            msg.put("permissionType", 0)
            msg.put("isGranted", isGranted)
            EventBus.getDefault().post(WebMessageEvent(0, WebMessageBean("permissionMsg", msg.toString())))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
