/*
 * Checks NewWebInterface's searchPoi and updateLocation, which answer through a CompletionHandler
 * that collects each answer string. Search results depend on the last located place. With no
 * adcode yet the search spans several cities, and after updateLocation resolves Hangzhou's West
 * Lake district it is limited there. A repeated search is answered synchronously from the
 * KeyValueUtils cache, while a new keyword searches again. When map privacy consent is refused,
 * the answer is an empty JSON object and consent stays off.
 */
package com.welvoza.amploc

import android.Manifest
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.ServiceSettings
import com.base.AppTestBase
import com.base.RouteServiceManager
import com.quavario.clash.fragment.NewWebInterface
import com.velratix.jalrevik.web.core.CompletionHandler
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

class AMapPoiSearchTest : AppTestBase() {
    /**
     * A getter, so each use reads the application of the test currently running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val answers = mutableListOf<String>()
    private val handler = CompletionHandler { answers.add(it) }

    /**
     * Runs all main-looper work, where the search and location answers arrive.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each answer is a JSON array of place objects; this turns it into a list for field checks.
     */
    private fun pois(answer: String) = JSONArray(answer).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    private val page = NewWebInterface(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())

    @Test
    fun searchPoiAnswersPlacesOfTheCurrentAdcodeAndCachesThem() {
        // Without this consent, searchPoi answers {}, as the second test shows.
        RouteServiceManager.getInstance().moduleAmapMap3dService!!.updatePrivacy(true) // as MainActivity does

        // No adcode known yet: "山" places of type "风景" everywhere.
        page.searchPoi(JSONObject(), handler)
        idle()
        val everywhere = pois(answers.last())
        assertEquals(setOf("北京市", "杭州市", "成都市"), everywhere.map { it.getString("cityName") }.toSet())
        assertTrue(everywhere.all { it.getString("typeDes").contains("风景") })
        assertTrue(everywhere.all { (it.getString("title") + it.getString("snippet")).contains("山") })

        // The page locates: the device is in Hangzhou's West Lake district.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(AMapLocationClient.getGeocoder(app)).setFromLocation(listOf(Address(Locale.CHINA).apply {
            adminArea = "浙江省"; locality = "杭州市"; subLocality = "西湖区"
        }))
        // updateLocation waits for a fix. The simulated GPS location below delivers it, and the
        // geocoder stub turns it into the district in the answer.
        page.updateLocation(JSONObject(), handler)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.2591; longitude = 120.1302; time = 1L })
        idle()
        assertEquals("西湖区", JSONObject(answers.last()).getString("district"))

        val westLake = setOf("宝石山", "孤山", "西溪国家湿地公园")
        page.searchPoi(JSONObject(), handler)
        idle()
        assertEquals(westLake, pois(answers.last()).map { it.getString("title") }.toSet())

        // Asked again, the answer comes at once from the KeyValueUtils cache, not from a search.
        answers.clear()
        page.searchPoi(JSONObject(), handler)
        // No idle here: single() proves that exactly one answer came back synchronously.
        assertEquals(westLake, pois(answers.single()).map { it.getString("title") }.toSet())

        // Another keyword of the same type is searched, not served from that entry.
        page.searchPoi(JSONObject().put("keyword", "湿地"), handler)
        idle()
        assertEquals(listOf("西溪国家湿地公园"), pois(answers.last()).map { it.getString("title") })
    }

    @Test
    fun searchPoiKeepsARefusedPrivacyConsent() {
        RouteServiceManager.getInstance().moduleAmapMap3dService!!.updatePrivacy(false)
        page.searchPoi(JSONObject(), handler)
        idle()
        // The whole answer list is a single {} and nothing else.
        assertEquals(listOf("{}"), answers)
        assertFalse(ServiceSettings.isPrivacyAgreed())
    }
}
