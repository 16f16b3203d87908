/*
 * Main screen: a ViewPager2 holds five pages, four New2Fragment web pages built from URLs and a
 * MeFragment, and is linked to a TabLayout whose custom tab views swap text colour and icon on
 * selection. Two LiveDataBus observers switch pages by tab title, and a third jumps to the last
 * page. The activity is also registered with EventBus to relay NotifyWebPageMessageEvent as
 * WebMessageEvent. Positions in tabTitles, fragments, tabIcons and tabSelectedIcons line up, so
 * the four lists must keep the same order and length.
 */
package com.quavario.clash.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.quavario.clash.R
import com.quavario.clash.fragment.New2Fragment
import com.quavario.clash.web.MeFragment
import com.quavario.clash.web.NotifyWebPageMessageEvent
import com.base.LiveDataBus
import com.base.RouteServiceManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.skydoves.transformationlayout.onTransformationStartContainer
import com.velratix.jalrevik.event.EventBusUtil
import com.velratix.jalrevik.event.WebMessageBean
import com.velratix.jalrevik.event.WebMessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : AppCompatActivity() {

    companion object {
        const val PRDID = 192074
        const val HOST_NAME = "host.example"
    }

    private var tabLayout: TabLayout? = null
    private var viewPager2: ViewPager2? = null

    /**
     * Both the page count in getItemCount and the name-based jumps come from this list, so
     * renaming a title also changes which JUMP_TAB_BY_NAME strings match.
     */
    private val tabTitles = listOf("首页", "航行", "气象海况", "数据统计", "我的")

    // Fragment 列表
    private val fragments = listOf(
        New2Fragment("https://tools.example/xingxiu_frontend_service/index?infoId=ea1dd2904d54519e0df952ddabd5b1e2"),
        // 首页
        New2Fragment("https://tools.example/xingxiu_frontend_service/index?infoId=373ad96b605ad027b0950240fca240b1"),
        // 航行
        New2Fragment("https://tools.example/xingxiu_frontend_service/index?infoId=1296e6d16f11087ba5d3253917f74535"),
        // 气象海况
        New2Fragment("https://tools.example/xingxiu_frontend_service/index?infoId=8a8b15b380b0e38141a9a21543f3353a"),
        //数据统计
        MeFragment()
    )

    // 未选中的 Tab Icons
    private val tabIcons = listOf(
        R.mipmap.tab1,
        R.mipmap.tab2,
        R.mipmap.tab3,
        R.mipmap.tab4,
        R.mipmap.tab5
    )

    // 选中的 Tab Icons
    private val tabSelectedIcons = listOf(
        R.mipmap.tab1_select,
        R.mipmap.tab2_select,
        R.mipmap.tab3_select,
        R.mipmap.tab4_select,
        R.mipmap.tab5_select
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        onTransformationStartContainer()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The ?. calls skip any of the three services RouteServiceManager does not provide; each
        // one that is present gets updatePrivacy(true).
        RouteServiceManager.getInstance().moduleAmapLocationService?.updatePrivacy(true)
        RouteServiceManager.getInstance().moduleAmapMap3dService?.updatePrivacy(true)
        RouteServiceManager.getInstance().moduleAmapNavService?.updatePrivacy(true)


        // Matches the exact title: a tabName of "数据统计" selects index 3 with a smooth scroll, and
        // break stops at the first match; a name not in tabTitles changes nothing.
        LiveDataBus.observeString("JUMP_TAB_BY_NAME", this) { tabName ->
            for ((index, title) in tabTitles.withIndex()) {
                if (title == tabName) {
                    viewPager2?.adapter?.notifyDataSetChanged()
                    viewPager2?.setCurrentItem(index, true)
                    break
                }
            }
        }
        // This observer is on a different LiveDataBus with the same key. It matches by substring
        // both ways and has no break, so the last match wins: "首页航行" hits index 0, then 1, and
        // ends on 1, while an empty name is contained in every title and ends on 4.
        com.quavario.clash.util.LiveDataBus.observeString("JUMP_TAB_BY_NAME", this) { name ->
            tabTitles.forEachIndexed { index, title ->
                if (title.contains(name) || name.contains(title)) {
                    viewPager2?.setCurrentItem(index, true)
                }
            }

        }
        tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        viewPager2 = findViewById<ViewPager2>(R.id.viewPager)
        // Swiping is off, so pages change only through tab clicks or the bus events above.
        viewPager2?.isUserInputEnabled = false
        // A limit equal to the page count, 5, keeps all the other pages created alongside the
        // current one, so switching tabs does not rebuild them.
        viewPager2?.offscreenPageLimit = fragments.size  //  注意：设置 offscreenPageLimit
        // 设置 Adapter
        viewPager2?.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int = tabTitles.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        // The listener is added before the mediator attaches, so the first tab's selection during
        // attach already gets the selected text colour and icon.
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to 0 but then skips the apply block, so nothing is
                // restyled.
                val position = tab?.position ?: 0
                tab?.customView?.apply {
                    val tabText = findViewById<TextView>(R.id.tab_text)
                    val tabIcon = findViewById<ImageView>(R.id.tab_icon)
                    tabText.setTextColor(this@MainActivity.resources.getColor(R.color.main_tab_color_selected))
                    tabIcon.setImageDrawable(getDrawable(tabSelectedIcons[position]))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val position = tab?.position ?: 0
                tab?.customView?.apply {
                    val tabText = findViewById<TextView>(R.id.tab_text)
                    val tabIcon = findViewById<ImageView>(R.id.tab_icon)
                    tabText.setTextColor(this@MainActivity.resources.getColor(R.color.main_tab_color_normal))
                    tabIcon.setImageDrawable(getDrawable(tabIcons[position]))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // 设置 TabLayoutMediator
        tabLayout?.let { layout ->
            viewPager2?.let { pager ->
                TabLayoutMediator(layout, pager, false, false) { tab, position ->
                    val tabView = layoutInflater.inflate(R.layout.tab_view, null)
                    // With autoRefresh false, the mediator does not rebuild tabs on adapter
                    // changes such as the notifyDataSetChanged above. With smoothScroll false, tab
                    // clicks jump straight to the page.
                    val tabText = tabView.findViewById<TextView>(R.id.tab_text)
                    val tabIcon = tabView.findViewById<ImageView>(R.id.tab_icon)
                    // Each tab starts with its unselected icon; onTabSelected swaps in the
                    // selected one.
                    tabText.text = tabTitles[position]
                    tabIcon.setImageDrawable(getDrawable(tabIcons[position]))
                    tab.customView = tabView
                }.attach()
            }
        }
        try {
            initData()
        } catch (e: Exception) {
        }

        // The posted value is ignored: any "arouterJump" event moves to index 4, the MeFragment
        // page, with setCurrentItem's default smooth scroll.
        com.quavario.clash.util.LiveDataBus.observeString("arouterJump", this) { tabName ->
            viewPager2?.setCurrentItem(4)
        }
        // Registers onNotifyWebPageMessageEvent; onDestroy unregisters it before calling
        // super.onDestroy.
        EventBusUtil.register(this)


    }

    private fun initData() {
    }

    /**
     * The bridge's page messages (ride distance, heading) go to the page that is showing, along
     * the web container's own path: a WebMessageEvent with what 0 reaches the page resumed last.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotifyWebPageMessageEvent(event: NotifyWebPageMessageEvent) {
        EventBus.getDefault().post(WebMessageEvent(0, WebMessageBean(event.tag, event.message)))
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


}
