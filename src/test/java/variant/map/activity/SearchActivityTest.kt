/*
 * Robolectric tests that drive SearchActivity through its search box and check the result list,
 * the tip line, the keyword cache and the search history. The first test searches a keyword, then
 * renames one cached entry through the DAO and searches again in a new activity to show that the
 * repeat is answered from the cache. The second test seeds the history and checks that it shows
 * with an empty keyword. It then taps a result and checks that the place is saved and that
 * RestRouteShowActivity is started with a JSON route.
 */
package variant.map.activity

import android.view.View
import com.alibaba.fastjson.JSON
import com.base.HistoryManager
import com.base.bean.HistoryRoute
import com.base.bean.Position
import com.jalrevik.map.R
import com.welvoza.amploc.CurPosition
import com.welvoza.amploc.room.AMapDbManager
import com.base.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import variant.map.idleUntil
import variant.map.rows
import variant.map.texts
import kotlin.concurrent.thread

class SearchActivityTest : AppTestBase() {
    private fun openSearch() = Robolectric.buildActivity(SearchActivity::class.java).setup().get()

    private fun SearchActivity.find(keyword: String): List<String> {
        binding.edtSearch.setText(keyword)
        binding.ivSearch.performClick()
        // The predicate keeps the last names it read, so the list returned is the one that met
        // both conditions; while the tip line is visible the list still holds history rows.
        var found = emptyList<String>()
        idleUntil {
            found = texts(binding.rvResult, R.id.tvBusName)
            binding.tvResultTips.visibility == View.GONE && found.isNotEmpty() // results, not the history
        }
        return found
    }

    @Test
    fun aKeywordListsTheCitysPlacesAndTheSecondSearchIsAnsweredByRoom() {
        val activity = openSearch()
        val first = activity.find("公园")
        assertTrue(first.contains("景山公园"))
        assertTrue(texts(activity.binding.rvResult, R.id.tvBusInfo).all { it.startsWith("北京市") }) // not 成都's 人民公园
        assertEquals(View.GONE, activity.binding.tvResultTips.visibility)

        // Rename a cached tip: the next search shows the new name, so no request was made.
        val dao = AMapDbManager.getDb().aMapDao()
        // The DAO work runs on its own thread and is joined, so the rename is stored before the
        // second search starts.
        thread {
            val cached = dao.queryByKeyword("公园", "北京市").first { it.name == "景山公园" }
            dao.insert(cached.apply { name = "景山公园（缓存）" })
        }.join()
        // A new activity searches again from scratch, so the only way the renamed name can appear
        // is by being read back from the cache.
        val second = openSearch().find("公园")
        assertTrue(second.contains("景山公园（缓存）"))
        // Equal counts show that the renamed entry took the old one's place and did not add a row.
        assertEquals(first.size, second.size)
    }

    @Test
    fun anEmptyKeywordShowsTheHistoryAndATapSavesThePlaceAndOpensItsRoute() {
        // The history is seeded before the activity opens, so the empty keyword on start shows it.
        HistoryManager.saveSearch(Position("颐和园", 39.99989, 116.27551, "B0J0100004", "北京市海淀区"))
        val activity = openSearch()
        assertEquals(listOf("颐和园"), texts(activity.binding.rvResult, R.id.tvBusName))
        // A visible tip line marks the history view; find waits for it to be hidden.
        assertEquals(View.VISIBLE, activity.binding.tvResultTips.visibility)

        activity.find("香山")
        rows(activity.binding.rvResult)[0].performClick()
        // The tapped place comes first and the older entry follows it.
        assertEquals(listOf("香山公园", "颐和园"), HistoryManager.getSearch().map { it.name })
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(RestRouteShowActivity::class.java.name, started.component!!.className)
        val route = JSON.parseObject(started.getStringExtra("history"), HistoryRoute::class.java)
        // The route starts at the current location and ends at the tapped place, compared to
        // within 1e-9 degrees.
        assertEquals(CurPosition.currentLocation.latitude, route.start.latitude, 1e-9)
        assertEquals("香山公园", route.end.name)
        assertEquals(39.99211, route.end.latitude, 1e-9)
    }
}
