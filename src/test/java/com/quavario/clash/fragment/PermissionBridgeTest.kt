/*
 * Tests the bridge's permission methods: the checks, the direct location request with its tip
 * dialog and recorded refusal, and requestPermission. requestPermission opens either the variant's
 * permission page or the base LocationPermissionActivity carrying the tips. The base page's
 * outcome reaches the web page as a permissionMsg web message, collected by an EventSink, and as
 * an int on the PERMISSION_RESULT LiveDataBus channel. Prompts are answered through
 * answerPermissionPrompt, which must run while the prompt is the latest started activity.
 */
package com.quavario.clash.fragment

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.base.AppTestBase
import com.base.KeyValueUtils
import com.base.LiveDataBus
import com.base.PermissionViewModel
import com.jalrevik.map.R
import com.quavario.clash.activity.LocationPermissionActivity
import com.velratix.jalrevik.event.WebMessageEvent
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

class PermissionBridgeTest : AppTestBase() {
    /**
     * This is a getter, so each use reads the application of the current test's environment.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun checkHasLocationPermissionNeedsFineLocationWhileIfAccessPermissionTakesEither() {
        val page = BridgePage()
        shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION)
        assertFalse(page.ask("checkHasLocationPermission")!!.getBoolean("has_permission"))
        assertTrue(page.ask("ifAccessPermission")!!.getBoolean("access"))
        shadowOf(app).denyPermissions(ACCESS_COARSE_LOCATION)
        assertFalse(page.ask("ifAccessPermission")!!.getBoolean("access"))
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        assertTrue(page.ask("checkHasLocationPermission")!!.getBoolean("has_permission"))
    }

    @Test
    fun isGrantedPermissionChecksEachType() {
        val page = BridgePage()
        // Answers true or false for each known type, and gives no answer, read as null here, for
        // an unknown type such as 0.
        fun granted(type: Int) = page.ask("isGrantedPermission", """{"permissionType":$type}""")?.getBoolean("isGranted")
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, CAMERA)
        // With fine location, camera and GPS granted, types 1 (location) and 3 (camera) pass,
        // while type 2 (storage) and type 4 fail.
        assertEquals(true, granted(1))
        assertEquals(false, granted(2))
        assertEquals(true, granted(3))
        assertEquals(false, granted(4))
        assertNull(granted(0))
        // Location needs the location service as well.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        assertEquals(false, granted(1))
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE)
        assertEquals(true, granted(2))
    }

    @Test
    fun requestLocationPermissionAnswersAtOnceWhenGranted() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        assertTrue(BridgePage().ask("requestLocationPermission")!!.getBoolean("is_granted"))
    }

    @Test
    fun requestLocationPermissionDeniedIsRecordedAndNotAskedAgain() {
        val page = BridgePage()
        val callback = page.call("requestLocationPermission")
        // Idling lets the request show its tip dialog and start the prompt activity.
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowDialog.getLatestDialog().isShowing) // the tip, while the prompt is up
        answerPermissionPrompt(grant = false)
        assertFalse(page.answer(callback)!!.getBoolean("is_granted"))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // The refusal is stored as false under request_location_permission. From then on a request
        // gives no answer, only shows a toast, and starts no prompt.
        assertFalse(KeyValueUtils.getBoolean("request_location_permission", true))
        assertEquals("请同意位置权限后才能使用该功能", latestToastText())

        assertNull(page.ask("requestLocationPermission"))
        assertEquals("请先到设置页打开位置权限", latestToastText())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun requestPermissionOpensTheVariantPageWithoutTipsAndTheBasePageWithThem() {
        val page = BridgePage()
        page.call("requestPermission", """{"permissionType":1}""")
        // permissionType 1 with no tips goes to the variant's page, which is started by class
        // name.
        var started = shadowOf(app).nextStartedActivity
        assertEquals("variant.map.activity.LocationPermissionActivity", started.component!!.className)
        assertEquals(1, started.getIntExtra("permissionType", 0))

        // With tips, the base page is started instead, with each tip and the fail toast copied
        // into an extra and byClick set.
        page.call("requestPermission", BASE_REQUEST)
        started = shadowOf(app).nextStartedActivity
        assertEquals(LocationPermissionActivity::class.java.name, started.component!!.className)
        assertEquals(3, started.getIntExtra("permissionType", 0))
        assertEquals("相机权限", started.getStringExtra("tipsTitle"))
        assertEquals("用于扫码", started.getStringExtra("tipsContent"))
        assertEquals("去设置", started.getStringExtra("dialogTitle"))
        assertEquals("请在设置中开启相机", started.getStringExtra("dialogContent"))
        assertEquals("未获得相机权限", started.getStringExtra("failToast"))
        assertTrue(started.getBooleanExtra("byClick", false))

        // A negative type starts nothing.
        page.call("requestPermission", """{"permissionType":-1,"tipsTitle":"x"}""")
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun basePageAsksWithItsTipsAndTellsThePageTheType() {
        val sink = EventSink(WebMessageEvent::class.java).register()
        val page = BridgePage()
        val results = mutableListOf<Int>()
        // Observed with the web activity as owner, which is set up and active, so each result is
        // delivered at once.
        LiveDataBus.observeInt("PERMISSION_RESULT", page.activity) { results.add(it) }
        page.call("requestPermission", BASE_REQUEST)
        // Robolectric only records the started intent, so the page is built from it here. Only
        // then does it show the tips and request the permission.
        val activity = openBasePage()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.fl_tips).visibility)
        // The title and content are joined with a newline in one text view.
        assertEquals("相机权限\n用于扫码", activity.findViewById<TextView>(R.id.tv_permission_description).text.toString())
        answerPermissionPrompt(grant = false)
        assertEquals("""{"permissionType":3,"isGranted":false}""", permissionMsg(sink))
        assertEquals("未获得相机权限", latestToastText())
        // A refusal records a per-type denial time, and the later grant clears it, as asserted
        // below.
        assertTrue(PermissionViewModel().isUserDenyPermission(3))
        assertTrue(activity.isFinishing)

        shadowOf(app).grantPermissions(CAMERA)
        page.call("requestPermission", BASE_REQUEST)
        // With the permission already granted, the page finishes straight away and reports true.
        assertTrue(openBasePage().isFinishing)
        assertEquals("""{"permissionType":3,"isGranted":true}""", permissionMsg(sink))
        assertFalse(PermissionViewModel().isUserDenyPermission(3))
        // The LiveDataBus carries 0 for the refusal and 1 for the grant.
        assertEquals(listOf(0, 1), results)
        sink.unregister()
    }

    @Test
    fun basePageSendsAUserWhoDeniedBeforeToTheSettings() {
        val sink = EventSink(WebMessageEvent::class.java).register()
        // An earlier per-type denial, here at time 1, makes the base page offer the settings
        // dialog instead of the prompt.
        PermissionViewModel().setUserDenyTime(1L, 3)
        val settings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + app.packageName))
        // Registers an activity that handles the app-details intent for this package, so the
        // intent resolves when the page starts it.
        shadowOf(app.packageManager).addResolveInfoForIntent(settings, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "AppDetails" }
        })
        BridgePage().call("requestPermission", BASE_REQUEST)
        val controller = Robolectric.buildActivity(LocationPermissionActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val dialog = ShadowDialog.getLatestDialog()
        // The settings dialog joins dialogTitle and dialogContent with a newline.
        assertEquals("去设置\n请在设置中开启相机", dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
        // Resuming after the settings screen rechecks the permission. Because it is still missing,
        // the page reports false and finishes.
        controller.pause().resume() // back from the settings, still without the permission
        assertEquals("""{"permissionType":3,"isGranted":false}""", permissionMsg(sink))
        assertTrue(controller.get().isFinishing)
        sink.unregister()
    }

    @Test
    fun basePageForLocationHasTheLocationServiceTurnedOnFirst() {
        val sink = EventSink(WebMessageEvent::class.java).register()
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        BridgePage().call("requestPermission", """{"permissionType":1,"tipsTitle":"位置权限"}""")
        val activity = openBasePage()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("使用定位功能需要先开启GPS定位服务", dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        // The location settings are started for a result. Handing back RESULT_OK after GPS is
        // enabled lets the page go on to the permission prompt.
        val settings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.action)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null)
        answerPermissionPrompt(grant = true)
        assertEquals("""{"permissionType":1,"isGranted":true}""", permissionMsg(sink))
        sink.unregister()
    }

    private fun openBasePage(): LocationPermissionActivity {
        // Takes the next started intent, which must be the base page's.
        val intent: Intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(LocationPermissionActivity::class.java, intent).setup().get()
    }

    private fun permissionMsg(sink: EventSink<WebMessageEvent>): String {
        // The last permissionMsg is picked, and its message is reparsed so the comparison follows
        // JSONObject's own serialisation.
        val data = sink.events.last { it.data.tag == "permissionMsg" }.data
        return JSONObject(data.message).toString()
    }

    private companion object {
        /**
         * A camera request (type 3) with every tip field set. The base-page tests rely on these
         * exact strings.
         */
        const val BASE_REQUEST = """{"permissionType":3,"tipsTitle":"相机权限","tipsContent":"用于扫码",
            "dialogTitle":"去设置","dialogContent":"请在设置中开启相机","failToast":"未获得相机权限"}"""
    }
}
