/*
 * Checks that CommonWebAct opens the URL from its url extra in a DWebView and answers calls on its
 * JS bridge. A call carrying _dscbstub names a callback, and the answer is evaluated into it later
 * on the main looper. A call without one gets its answer returned at once as JSON with code and
 * data.
 */
package com.velratix.jalrevik.web

import android.content.Intent
import com.base.AppTestBase
import com.velratix.jalrevik.web.core.DWebView
import com.velratix.kwy.web.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

class CommonWebActTest : AppTestBase() {
    private val url = "https://tools.example/page?id=7"
    private val act = Robolectric.buildActivity(CommonWebAct::class.java, Intent().putExtra("url", url)).setup().get()
    private val web = act.findViewById<DWebView>(R.id.swipe_target)
    private val bridge = shadowOf(web).getJavascriptInterface(DWebView.BRIDGE_NAME) as DWebView.Bridge

    @Test
    fun opensTheUrlExtraWithNewWebInterfaceOnTheBridge() {
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        // code 0 only acknowledges the call; the result arrives after idling, through window.cb,
        // the name given in _dscbstub.
        assertEquals(0, JSONObject(bridge.call("isWifiConnected", """{"_dscbstub":"cb"}""")).getInt("code"))
        ShadowLooper.idleMainLooper()
        val js = shadowOf(web).lastEvaluatedJavascript
        // The result is passed as a JSON string, hence the escaped quotes around result.
        assertTrue(js, js.startsWith("window.cb&&window.cb(\"{\\\"result\\\":"))
    }

    @Test
    fun aReturnedValueComesBackAtOnceAndAnUnknownMethodGetsAnError() {
        assertEquals("""{"code":0,"data":true}""", bridge.call("unregisterSensorListener", "{}"))
        // An unknown method is answered with code -1 and a message naming the method, returned
        // rather than thrown.
        val answer = JSONObject(bridge.call("noSuchMethod", """{"data":{}}"""))
        assertEquals(-1, answer.getInt("code"))
        assertTrue(answer.getString("data").contains("noSuchMethod"))
    }
}
