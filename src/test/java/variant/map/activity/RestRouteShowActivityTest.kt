/*
 * Checks RestRouteShowActivity, which reads its history extra as JSON holding a start and an end
 * place. It fills the two fields, shows their straight-line distance and centres the map on the
 * start, and the reverse button swaps the places and recentres. With unreadable JSON the fields
 * stay empty and the page lists the saved search history newest first. Tapping a row sets the end,
 * and the clear dialog empties HistoryManager.
 */
package variant.map.activity

import android.content.Intent
import android.view.View
import com.base.HistoryManager
import com.base.bean.Position
import com.jalrevik.map.R
import com.base.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import variant.map.allowLocation
import variant.map.app
import variant.map.moveTo
import variant.map.rows
import variant.map.texts

class RestRouteShowActivityTest : AppTestBase() {
    private fun open(history: String) = Robolectric.buildActivity(
        RestRouteShowActivity::class.java, Intent(app, RestRouteShowActivity::class.java).putExtra("history", history)
    ).setup().get()

    @Test
    fun showsTheTwoPointsAndTheirDistanceSwapsThemAndItsMapControlsWork() {
        val activity = open("""{"start":{"name":"北京站","latitude":39.9,"longitude":116.4},
            "end":{"name":"颐和园","latitude":40.0,"longitude":116.4}}""")
        val page = activity.binding
        assertEquals("北京站", page.editStart.text.toString())
        assertEquals("颐和园", page.editEnd.text.toString())
        // 0.1 degree of latitude at the same longitude is about 11.1 km, shown in kilometres with
        // one decimal.
        assertEquals("直线距离 11.1公里", page.tvInfo.text.toString())
        assertEquals(39.9, page.naviView.map.cameraPosition.target.latitude, 1e-9)

        page.ivRouteReverse.performClick()
        assertEquals("颐和园", page.editStart.text.toString())
        assertEquals("北京站", page.editEnd.text.toString())
        // After the swap, the camera follows the new start at 40.0.
        assertEquals(40.0, page.naviView.map.cameraPosition.target.latitude, 1e-9)

        val zoom = page.naviView.map.cameraPosition.zoom
        page.btnZoomIn.performClick()
        // Each zoom button moves the zoom by exactly one step, so zooming in and then out restores
        // it.
        assertEquals(zoom + 1, page.naviView.map.cameraPosition.zoom, 0f)
        page.btnZoomOut.performClick()
        assertEquals(zoom, page.naviView.map.cameraPosition.zoom, 0f)
        allowLocation()
        // Location is allowed before the button is pressed, and the fix that follows moves the
        // camera to the device.
        page.btnLocation.performClick()
        moveTo(30.25, 120.15)
        assertEquals(30.25, page.naviView.map.cameraPosition.target.latitude, 1e-9)
        assertEquals(120.15, page.naviView.map.cameraPosition.target.longitude, 1e-9)
        page.vSearch.performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aHistoryPlaceBecomesTheEndAndClearDialogEmptiesTheHistory() {
        HistoryManager.saveSearch(Position("香山公园", 39.99211, 116.18892, "B0J0100001", "北京市海淀区"))
        HistoryManager.saveSearch(Position("北京站", 39.902895, 116.427915, "", "北京市"))
        // Unreadable history JSON leaves the start and distance empty instead of failing.
        val page = open("{not json").binding
        assertEquals("", page.editStart.text.toString())
        assertEquals("", page.tvInfo.text.toString())
        // 北京站 was saved last and is listed first, so the list is newest first.
        assertEquals(listOf("北京站", "香山公园"), texts(page.rvHistory, R.id.tv_location_title))
        assertEquals(View.GONE, page.tvHistoryEmpty.visibility)

        // Row 1 is 香山公园; tapping it fills the end field.
        rows(page.rvHistory)[1].performClick()
        assertEquals("香山公园", page.editEnd.text.toString())

        page.tvClear.performClick()
        // The clear button opens a confirm dialog, and the history is cleared once its tv_confirm
        // is pressed.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals(emptyList<Position>(), HistoryManager.getSearch())
        assertEquals(0, rows(page.rvHistory).size)
        assertEquals(View.VISIBLE, page.tvHistoryEmpty.visibility)
    }
}
