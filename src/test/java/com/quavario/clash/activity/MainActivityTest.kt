/*
 * Drives the main activity's tab bar and the web bridge's tab jumps under Robolectric. Each tab's
 * label colour and icon are read from its custom view, the icon as the resource its drawable was
 * created from. Bridge calls are posted to the main looper, so each test idles it before checking
 * the pager's page.
 */
package com.quavario.clash.activity

import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.base.AppTestBase
import com.google.android.material.tabs.TabLayout
import com.quavario.clash.R
import com.quavario.clash.fragment.BridgePage
import com.quavario.clash.web.PrivacyActivity
import com.quavario.clash.web.PrivacySecurityActivity
import com.quavario.clash.web.UserActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

class MainActivityTest : AppTestBase() {
    /**
     * JUnit makes a new test instance per test method, so each test starts on tab 0 of a freshly
     * set-up activity. Bridge calls made from a separate web activity still move this activity's
     * pager.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
    private val pager = main.findViewById<ViewPager2>(R.id.viewPager)

    private fun text(i: Int) = tabs.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tab_text)
    /**
     * createdFromResId tells which mipmap the icon drawable came from, so the selected and normal
     * icons can be told apart.
     */
    private fun icon(i: Int) = shadowOf(tabs.getTabAt(i)!!.customView!!.findViewById<ImageView>(R.id.tab_icon).drawable).createdFromResId
    private fun color(id: Int) = main.resources.getColor(id, null)

    @Test
    fun fiveTabsAndATapSwapsColourAndIcon() {
        assertEquals(listOf("首页", "航行", "气象海况", "数据统计", "我的"), (0 until tabs.tabCount).map { text(it).text.toString() })
        assertEquals(R.mipmap.tab3, icon(2))
        tabs.getTabAt(2)!!.view.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(2, pager.currentItem)
        assertEquals(color(R.color.main_tab_color_selected), text(2).currentTextColor)
        assertEquals(R.mipmap.tab3_select, icon(2))
        assertEquals(color(R.color.main_tab_color_normal), text(0).currentTextColor)
        assertEquals(R.mipmap.tab1, icon(0))
    }

    @Test
    fun appJumpTabSelectsTheTabByName() {
        val page = BridgePage()
        // The tab name sits two "param" levels deep. A partial name also matches, as the second
        // call shows by landing on index 3 again.
        page.call("appJumpTab", """{"param":{"param":{"tabName":"数据统计"}}}""")
        ShadowLooper.idleMainLooper()
        assertEquals(3, pager.currentItem)
        pager.setCurrentItem(0, false)
        page.call("appJumpTab", """{"param":{"param":{"tabName":"数据"}}}""")
        ShadowLooper.idleMainLooper()
        assertEquals(3, pager.currentItem)
    }

    @Test
    fun appJumpTabWithoutTheInnerParamPostsNothing() {
        // With only one "param" level the tab name is not found, and the pager stays on tab 0.
        BridgePage().call("appJumpTab", """{"param":{"tabName":"数据统计"}}""")
        ShadowLooper.idleMainLooper()
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun arouterJumpSelectsMeWhoseEntriesOpenThePages() {
        // The setting path selects the last tab, index 4, whose three entries each start one page.
        BridgePage().call("arouterJump", """{"path":"/app/setting"}""")
        ShadowLooper.idleMainLooper()
        assertEquals(4, pager.currentItem)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        for ((id, page) in listOf(R.id.me_privacy to PrivacyActivity::class.java, R.id.me_user to UserActivity::class.java,
                R.id.me_privacy_security to PrivacySecurityActivity::class.java)) {
            main.findViewById<TextView>(id).performClick()
            assertEquals(page.name, app.nextStartedActivity.component!!.className)
        }
    }
}
