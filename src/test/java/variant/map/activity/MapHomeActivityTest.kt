/*
 * Checks MapHomeActivity's home fragment, found by the tag tag and bound through
 * FragmentHomeBinding. With location allowed, a GPS fix centres the map on the device and shows
 * city and district together, and zoom-in raises the zoom by one. Without permission, the tip
 * layout shows and opens LocationPermissionActivity. Posting 1 on the key named in that intent's
 * observeString extra makes the home page locate, as if the permission page had succeeded.
 */
package variant.map.activity

import android.view.View
import com.base.ILiveDataConsts
import com.base.LiveDataBus
import com.jalrevik.map.databinding.FragmentHomeBinding
import com.base.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import variant.map.allowLocation
import variant.map.app
import variant.map.moveTo

class MapHomeActivityTest : AppTestBase() {
    private fun openHome(): Pair<MapHomeActivity, FragmentHomeBinding> {
        val activity = Robolectric.buildActivity(MapHomeActivity::class.java).setup().get()
        val page = activity.supportFragmentManager.findFragmentByTag("tag")!!.requireView()
        return activity to FragmentHomeBinding.bind(page)
    }

    @Test
    fun opensCentredOnTheDeviceWithItsPlace() {
        allowLocation()
        val (_, home) = openHome()
        moveTo(30.25, 120.15)
        // The camera is read after the fix, so its zoom is the baseline for the zoom-in check
        // below.
        val camera = home.naviView.map.cameraPosition
        assertEquals(30.25, camera.target.latitude, 1e-9)
        assertEquals(120.15, camera.target.longitude, 1e-9)
        // City and district come from the geocoder stub, joined with no separator.
        assertEquals("杭州市西湖区", home.tvInfo.text.toString())
        assertEquals(View.GONE, home.layoutNoPermission.root.visibility)

        home.btnZoomIn.performClick()
        assertEquals(camera.zoom + 1, home.naviView.map.cameraPosition.zoom, 0f)
    }

    @Test
    fun withoutPermissionTheTipsOpenThePermissionPageAndItsGrantLocates() {
        val (activity, home) = openHome()
        assertEquals(View.VISIBLE, home.layoutNoPermission.root.visibility)
        home.layoutNoPermission.tvOpenPermission.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LocationPermissionActivity::class.java.name, started.component!!.className)

        // Permission is granted before the post, so the fix that follows it is allowed.
        allowLocation()
        LiveDataBus.postInt(started.getStringExtra("observeString")!!, 1) // what the page posts once allowed
        moveTo(30.25, 120.15)
        assertEquals(View.GONE, home.layoutNoPermission.root.visibility)
        assertEquals("杭州市西湖区", home.tvInfo.text.toString())
    }
}
