/*
 * Checks LocationPermissionActivity, which reports its outcome on the PERMISSION_RESULT
 * LiveDataBus key as 1 for allowed or 0 for refused and then finishes. With permission and GPS on,
 * it posts 1 at once. When the prompt is denied, it posts 0, records the deny time in
 * PermissionViewModel and sends a permissionMsg WebMessageEvent with isGranted false. A user who
 * denied earlier gets 0 without any dialog.
 */
package variant.map.activity

import android.content.Context
import android.location.LocationManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.base.LiveDataBus
import com.base.PermissionViewModel
import com.quavario.clash.fragment.EventSink
import com.quavario.clash.fragment.answerPermissionPrompt
import com.velratix.jalrevik.event.WebMessageEvent
import org.json.JSONObject
import com.base.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import variant.map.allowLocation
import variant.map.app

class LocationPermissionActivityTest : AppTestBase() {
    /** The values posted on the page's default key while the test runs. */
    private fun results() = mutableListOf<Int>().also { posted ->
        val owner = object : LifecycleOwner {
            // A hand-made lifecycle held at RESUMED keeps the LiveData observer active without any
            // activity.
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        // Registered before the activity opens, so posts made during its setup are collected too.
        LiveDataBus.observeInt("PERMISSION_RESULT", owner) { posted.add(it) }
    }

    private fun openPage() = Robolectric.buildActivity(LocationPermissionActivity::class.java).setup().get()

    @Test
    fun withPermissionAndLocationOnItPostsOneAndCloses() {
        allowLocation()
        val posted = results()
        assertTrue(openPage().isFinishing)
        assertEquals(listOf(1), posted)
    }

    @Test
    fun deniedItPostsZeroStoresTheDenyTimeAndTellsThePage() {
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // GPS is on but no permission is granted, so opening the page leads to the prompt.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val posted = results()
        // Collects the WebMessageEvents posted while the prompt is answered; it is unregistered
        // before the assertions so no later event lands in it.
        val sink = EventSink(WebMessageEvent::class.java).register()
        val page = openPage()
        answerPermissionPrompt(grant = false)
        sink.unregister()
        assertEquals(listOf(0), posted)
        assertTrue(PermissionViewModel().isUserDenyPermission())
        // The tag filter with last picks the permission message out of any other web messages.
        val msg = JSONObject(sink.events.last { it.data.tag == "permissionMsg" }.data.message)
        assertFalse(msg.getBoolean("isGranted"))
        assertTrue(page.isFinishing)
    }

    @Test
    fun aUserWhoDeniedBeforeIsAnsweredOnceAndAskedNothingMore() {
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // A deny time of now marks an earlier refusal, after which the page is expected to answer
        // 0 and finish without asking.
        PermissionViewModel().setUserDenyTime(System.currentTimeMillis())
        val posted = results()
        assertTrue(openPage().isFinishing)
        assertEquals(listOf(0), posted)
        // No dialog was shown at all.
        assertNull(ShadowDialog.getLatestDialog())
    }
}
