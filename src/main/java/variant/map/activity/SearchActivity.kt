/*
 * Searches for places and opens a route to the chosen one. search reads the trimmed keyword. An
 * empty keyword shows the saved history at once, while a non-empty one asks AMapInputTipsHelper
 * for tips in the current city and shows them when they arrive. Both paths go through show, which
 * replaces the list and picks which header or empty text is visible. Tapping a place calls
 * openRoute, which saves the place and starts RestRouteShowActivity with a route from the current
 * position.
 */
package variant.map.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.base.AbstractActivity
import com.base.HistoryManager
import com.base.bean.HistoryRoute
import com.base.bean.Position
import com.base.onClick
import com.base.onSingleClick
import com.base.showOrGone
import com.jalrevik.map.databinding.ActivitySearchBinding
import com.jalrevik.map.databinding.ItemSearchBinding
import com.welvoza.amploc.AMapInputTipsHelper
import com.welvoza.amploc.CurPosition

/**
 * Place search: a keyword lists the input tips of the current city, an empty one the saved
 * history; a tapped place is saved and the route from the current position to it opens.
 */
class SearchActivity : AbstractActivity<ActivitySearchBinding>() {
    /**
     * The second line of a row: the city for history items, district plus address for tips.
     */
    private class Place(val position: Position, val info: String)

    private class Holder(val item: ItemSearchBinding) : RecyclerView.ViewHolder(item.root)

    private val places = ArrayList<Place>()

    override fun getBinding(inflater: LayoutInflater): ActivitySearchBinding = ActivitySearchBinding.inflate(inflater)

    override fun initView() {
        binding.ivBack.onClick { finish() }
        binding.ivSearch.onSingleClick { search() }
        /**
         * Returns true only for the search action, so other IME actions keep their default
         * handling.
         */
        binding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        binding.rvResult.layoutManager = LinearLayoutManager(this)
        binding.rvResult.adapter = object : RecyclerView.Adapter<Holder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                Holder(ItemSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun onBindViewHolder(holder: Holder, position: Int) {
                val place = places[position]
                val item = holder.item
                item.tvBusName.text = place.position.name
                item.tvBusInfo.text = place.info
                // Uses single-click so a fast double tap does not save and navigate twice.
                item.root.onSingleClick { openRoute(place.position) }
            }

            override fun getItemCount(): Int = places.size
        }
    }

    override fun initData() {
        // The box starts out empty, so the first screen shows the saved history.
        search()
    }

    private fun search() {
        // Trimmed, so a keyword of only spaces counts as empty and shows the history.
        val keyword = binding.edtSearch.text.toString().trim()
        if (keyword.isEmpty()) {
            show(HistoryManager.getSearch().map { Place(it, it.city) }, true)
            return
        }
        // The city comes from CurPosition, which HomeFragment.locate sets. Results that arrive
        // after the activity is destroyed are dropped.
        AMapInputTipsHelper.search(keyword, CurPosition.currentLocation.city) { tips ->
            if (isDestroyed) return@search
            show(tips.map {
                // The district goes into the same slot that openRoute fills with the city.
                Place(Position(it.name, it.latitude, it.longitude, it.poiId, it.district), it.district + it.address)
            }, false)
        }
    }

    private fun show(list: List<Place>, history: Boolean) {
        places.clear()
        places.addAll(list)
        binding.rvResult.adapter?.notifyDataSetChanged()
        // The history header shows only for history. The empty text shows only when a keyword
        // search finds nothing, so an empty history shows neither.
        binding.tvResultTips.showOrGone(history)
        binding.tvResultEmpty.showOrGone(!history && list.isEmpty())
    }

    private fun openRoute(end: Position) {
        // Saved before navigating. Saving a name that already exists moves it to the front, as
        // HistoryManagerTest shows.
        HistoryManager.saveSearch(end)
        val current = CurPosition.currentLocation
        // The start is the last known location under a fixed label, with an empty fourth field.
        val start = Position("我的位置", current.latitude, current.longitude, "", current.city)
        // RestRouteShowActivity.initData parses this JSON back from the "history" extra.
        ARouter.getInstance().build("/variant/RestRouteShowActivity")
            .withString("history", JSON.toJSONString(HistoryRoute(start, end)))
            .navigation(this)
    }
}
