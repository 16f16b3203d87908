/*
 * Exercises the web tabs that MainActivity hosts in a ViewPager2, each found by the pager's
 * f-plus-position tag and holding a CommonWebView that wraps a DWebView. The tests drive the page
 * through the shadow WebView clients. Progress 100 stands for a finished load, while
 * onReceivedError or 30 idle seconds stand for a failure, and the refresh button for a retry. They
 * then check which of the loading, page and error views is visible. They also cover activity
 * recreation, the bridge's pull-to-refresh switch, and EventBus messages reaching only the last
 * resumed page.
 */
package com.velratix.jalrevik

import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import androidx.viewpager2.widget.ViewPager2
import com.base.AppTestBase
import com.quavario.clash.activity.MainActivity
import com.quavario.clash.fragment.New2Fragment
import com.velratix.jalrevik.event.WebMessageBean
import com.velratix.jalrevik.event.WebMessageEvent
import com.velratix.jalrevik.web.core.DWebView
import com.velratix.jalrevik.web.view.CommonPullToRefreshWebView
import com.velratix.jalrevik.web.view.CommonWebView
import com.velratix.kwy.web.R
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The web tabs of MainActivity: New2Fragment pages in a CommonWebView. */
class WebTabTest : AppTestBase() {
    /**
     * Built with full setup for each test instance, so tab 0 has already started loading before
     * any test body runs.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * The cast fails if no tab with that tag exists yet, because findFragmentByTag then gives
     * null.
     */
    private fun tab(i: Int) = main.supportFragmentManager.findFragmentByTag("f$i") as New2Fragment
    private fun container(i: Int = 0) = tab(i).requireView().findViewById<CommonWebView>(R.id.sign_fuli_webview)
    /**
     * swipe_target inside the container is the DWebView itself; the other helpers look up views in
     * the same container.
     */
    private fun web(i: Int = 0) = container(i).findViewById<DWebView>(R.id.swipe_target)
    private fun shown(id: Int) = container().findViewById<View>(id).visibility == View.VISIBLE
    /**
     * Reports progress 100 through the chrome client, which these tests treat as the page having
     * finished loading.
     */
    private fun pageFinished() = shadowOf(web()).webChromeClient!!.onProgressChanged(web(), 100)

    @Test
    fun tabLoadsItsUrlWithPheadShowingTheLoadingViewThenThePage() {
        val shadow = shadowOf(web())
        assertEquals(tab(0).html, shadow.lastLoadedUrl)
        // The load carries a phead header holding JSON whose pkgName is the app's package name.
        assertEquals(main.packageName, JSONObject(shadow.lastAdditionalHttpHeaders["phead"]!!).getString("pkgName"))
        assertTrue(shown(R.id.page_loading))
        assertFalse(shown(R.id.swipe_target))
        pageFinished()
        assertFalse(shown(R.id.page_loading))
        assertTrue(shown(R.id.swipe_target))
        assertFalse(shown(R.id.no_data_view))
    }

    @Test
    fun loadErrorShowsTheErrorViewWhoseRefreshLoadsAgain() {
        // Built for the main frame and the tab's own URL, which is the case the error view is
        // expected to react to.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(tab(0).html)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // -2 is WebViewClient.ERROR_HOST_LOOKUP, the code for a host name that could not be
        // resolved.
        val error = object : WebResourceError() {
            override fun getErrorCode() = -2
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        }
        shadowOf(web()).webViewClient.onReceivedError(web(), request, error)
        // The page still reports finished after the error, and the error view must stay up rather
        // than the page replacing it.
        pageFinished()
        assertTrue(shown(R.id.no_data_view))
        assertFalse(shown(R.id.page_loading))
        // Loads another URL first, so the next lastLoadedUrl check can only pass if the refresh
        // really loaded the tab URL again.
        web().loadUrl("about:blank")
        container().findViewById<View>(R.id.btn_refresh).performClick()
        assertEquals(tab(0).html, shadowOf(web()).lastLoadedUrl)
        assertFalse(shown(R.id.no_data_view))
        assertTrue(shown(R.id.page_loading))
    }

    @Test
    fun timeoutShowsTheErrorViewEvenIfThePageFinishesLater() {
        // Advancing the main looper 30 seconds with no finished load is expected to trigger the
        // timeout.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
        assertTrue(shown(R.id.no_data_view))
        assertFalse(shown(R.id.page_loading))
        // A late finish after the timeout must not replace the error view with the page.
        pageFinished()
        assertTrue(shown(R.id.no_data_view))
        assertFalse(shown(R.id.swipe_target))
    }

    @Test
    fun aRetryAfterATimeoutShowsThePageOnceItLoads() {
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
        // A refresh after a timeout starts a new load whose finish is shown normally, so the
        // timeout state must not stick.
        container().findViewById<View>(R.id.btn_refresh).performClick()
        pageFinished()
        assertTrue(shown(R.id.swipe_target))
        assertFalse(shown(R.id.no_data_view))
    }

    @Test
    fun recreatedActivityRestoresEachTabWithItsPageAndTheOldPagesLeaveTheEventBus() {
        // A separate controller is used because recreate needs the controller, while main stays
        // the class-wide instance.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // A local lookup by activity, since after recreate the tab belongs to a new MainActivity.
        fun tab(activity: MainActivity) = activity.supportFragmentManager.findFragmentByTag("f0") as New2Fragment
        val old = tab(controller.get())
        val oldView = old.requireView().findViewById<CommonWebView>(R.id.sign_fuli_webview)
        // The old CommonWebView is subscribed to the default EventBus and must be unregistered
        // once the recreated activity replaces it.
        assertTrue(EventBus.getDefault().isRegistered(oldView))
        controller.recreate()
        val restored = tab(controller.get())
        assertNotSame(old, restored)
        assertEquals(old.html, restored.html)
        // The restored fragment keeps the same html, and its new DWebView loads it again.
        assertEquals(old.html, shadowOf(restored.requireView().findViewById<DWebView>(R.id.swipe_target)).lastLoadedUrl)
        assertFalse(EventBus.getDefault().isRegistered(oldView))
        // Destroys the extra activity so its registrations do not reach later tests.
        controller.destroy()
    }

    @Test
    fun pullToRefreshOnceThePageEnablesItAsksThePageToRefresh() {
        pageFinished()
        val pull = container().findViewById<CommonPullToRefreshWebView>(R.id.share_order_webView)
        // autoRefresh reports false before the page enables pull-to-refresh.
        assertFalse(pull.autoRefresh())
        // Calls the bridge as the page would: by method name, with a JSON argument holding a data
        // object.
        val bridge = shadowOf(web()).getJavascriptInterface(DWebView.BRIDGE_NAME) as DWebView.Bridge
        bridge.call("enablePullToRefresh", """{"data":{"enable":true}}""")
        ShadowLooper.idleMainLooper()
        assertTrue(pull.autoRefresh())
        // Once pull-to-refresh is enabled, a pull makes the native side evaluate refresh() in the
        // page.
        assertEquals("javascript:refresh()", shadowOf(web()).lastEvaluatedJavascript)
    }

    @Test
    fun webMessagesReachOnlyThePageThatResumedLast() {
        // Shows tab 1 without animation, so tab 1 resumes after tab 0.
        main.findViewById<ViewPager2>(com.quavario.clash.R.id.viewPager).setCurrentItem(1, false)
        ShadowLooper.idleMainLooper()
        // The tag and text go into a javascript: call. The single quote in it's must come out
        // escaped as \' so the JS string literal stays intact, while the double quotes pass
        // unchanged.
        EventBus.getDefault().post(WebMessageEvent(0, WebMessageBean("permissionMsg", "it's {\"a\":1}")))
        val js = "javascript:onNotifyWebMessage('permissionMsg','it\\'s {\"a\":1}')"
        assertEquals(js, shadowOf(web(1)).lastEvaluatedJavascript)
        // Tab 0 has paused, so it must not receive the message.
        assertNotEquals(js, shadowOf(web(0)).lastEvaluatedJavascript)
    }
}
