/*
 * Checks which activity each bridge method starts and which URL each of the three web pages loads.
 * Calls are made from a web page, and the started intent is read from the application's queue of
 * started activities.
 */
package com.quavario.clash.fragment

import android.webkit.WebView
import com.base.AppTestBase
import com.quavario.clash.R
import com.quavario.clash.web.PrivacyActivity
import com.quavario.clash.web.PrivacySecurityActivity
import com.quavario.clash.web.UserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import variant.map.activity.MapHomeActivity

class PagesTest : AppTestBase() {
    private val app = shadowOf(RuntimeEnvironment.getApplication())
    private val page = BridgePage()

    /**
     * Makes the call and takes the next started intent, which Robolectric gives as null when
     * nothing was started.
     */
    private fun opened(method: String, data: String = "{}") =
        page.call(method, data).let { app.nextStartedActivity }

    @Test
    fun bridgeOpensThePages() {
        assertEquals(PrivacyActivity::class.java.name, opened("openPrivacyPage").component!!.className)
        assertEquals(UserActivity::class.java.name, opened("openUserAgreement").component!!.className)
        assertEquals(PrivacySecurityActivity::class.java.name, opened("openPrivacySecurityPage").component!!.className)
        // Feedback opens the same page as privacy security.
        assertEquals(PrivacySecurityActivity::class.java.name, opened("userFeedback").component!!.className)
        assertEquals(MapHomeActivity::class.java.name, opened("JumpMapCurrentActivity").component!!.className)
    }

    @Test
    fun eachPageLoadsItsUrlInAFullFunctionWebView() {
        for ((type, url) in listOf(PrivacyActivity::class.java to PrivacyActivity.URL, UserActivity::class.java to UserActivity.URL,
                PrivacySecurityActivity::class.java to PrivacySecurityActivity.URL)) {
            // Each page is built directly, not through the bridge, and its web view is found by
            // the id web.
            val web = Robolectric.buildActivity(type).setup().get().findViewById<WebView>(R.id.web)
            assertEquals(url, shadowOf(web).lastLoadedUrl)
            assertTrue(web.settings.javaScriptEnabled && web.settings.domStorageEnabled)
        }
    }

    @Test
    fun routePageGetsThePayloadAsHistory() {
        // No R1Activity is declared, so the route page is the fallback RestRouteShowActivity.
        app.checkActivities(true)
        // The whole data object is passed on unchanged as the history extra.
        val sent = opened("JumpRestRouteShowActivity", """{"id":7,"name":"环湖"}""")
        assertEquals("variant.map.activity.RestRouteShowActivity", sent.component!!.className)
        assertEquals("""{"id":7,"name":"环湖"}""", sent.getStringExtra("history"))
        assertEquals("", opened("JumpRestRouteShowActivity").getStringExtra("history"))
    }
}
