/*
 * Shows a start and end point and the straight-line distance between them, with the saved places
 * listed below. initData reads the route from the "history" extra, then showRoute fills the two
 * fields and the distance, and showHistory fills the list. Reversing swaps the two points, and
 * tapping a saved place sets it as the end point; both then call showRoute again. The activity's
 * lifecycle calls are passed on to naviView, whose map the zoom, locate and route controls move.
 */
package variant.map.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.base.AbstractActivity
import com.base.HistoryManager
import com.base.bean.HistoryRoute
import com.base.bean.Position
import com.base.onClick
import com.base.onSingleClick
import com.base.showOrGone
import com.jalrevik.map.databinding.ActivityRestCalculateBinding
import com.jalrevik.map.databinding.ItemHistoryRouteBinding
import com.welvoza.amploc.AMapLocationHelper
import variant.map.dialog.ClearDialog

/**
 * The route page: the two points of the "history" extra (a HistoryRoute as JSON), the straight-line
 * distance between them, and the saved places, a tap on one making it the end point. Its zoom,
 * locate and search controls work as on the map home page.
 */
class RestRouteShowActivity : AbstractActivity<ActivityRestCalculateBinding>() {
    /**
     * Holds the item binding so onBindViewHolder can reach its views without findViewById.
     */
    private class Holder(val item: ItemHistoryRouteBinding) : RecyclerView.ViewHolder(item.root)

    /**
     * Starts out empty until initData replaces it. Reversing builds a new route, while tapping a
     * place changes this object's end point in place.
     */
    private var route = HistoryRoute()
    /**
     * Backing list for the adapter. Only showHistory refills it, and it always notifies the
     * adapter afterwards.
     */
    private val history = ArrayList<Position>()

    override fun getBinding(inflater: LayoutInflater): ActivityRestCalculateBinding =
        ActivityRestCalculateBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * Must run with the saved state before anything uses naviView.map.
         */
        binding.naviView.onCreate(savedInstanceState)
    }

    override fun initView() {
        binding.ivBack.onClick { finish() }
        binding.ivRouteReverse.onClick {
            // Builds a new route with the points swapped, so reversing twice gives back the first
            // order.
            route = HistoryRoute(route.end, route.start)
            showRoute()
        }
        binding.btnZoomIn.onClick { binding.naviView.map.animateCamera(CameraUpdateFactory.zoomIn()) }
        binding.btnZoomOut.onClick { binding.naviView.map.animateCamera(CameraUpdateFactory.zoomOut()) }
        binding.btnLocation.onSingleClick {
            // Interval 0 asks for a new fix. Errors, and results that arrive after the activity is
            // destroyed, are dropped. Unlike HomeFragment, this does not update CurPosition.
            AMapLocationHelper.startLocation(0) { location ->
                if (location == null || location.errorCode != 0 || isDestroyed) return@startLocation
                binding.naviView.map.moveCamera(CameraUpdateFactory.newLatLng(LatLng(location.latitude, location.longitude)))
            }
        }
        binding.vSearch.onSingleClick { ARouter.getInstance().build("/variant/SearchActivity").navigation(this) }
        binding.tvClear.onSingleClick {
            // After the dialog's delete, the list is reloaded from HistoryManager so the screen
            // matches what is stored.
            ClearDialog(this).addDeleteListener { showHistory() }.show()
        }
        binding.rvHistory.layoutManager = LinearLayoutManager(this)
        binding.rvHistory.adapter = object : RecyclerView.Adapter<Holder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                Holder(ItemHistoryRouteBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun onBindViewHolder(holder: Holder, position: Int) {
                val place = history[position]
                holder.item.tvLocationTitle.text = place.name
                holder.item.tvLocationDesc.text = place.city
                // The listener is set again on every bind and uses the place from that bind. The
                // start point stays as it was.
                holder.item.root.onClick {
                    route.end = place
                    showRoute()
                }
            }

            override fun getItemCount(): Int = history.size
        }
    }

    override fun initData() {
        // A missing extra makes parseObject return null, which gives an empty route. Malformed
        // text throws and also gives an empty route.
        route = try {
            JSON.parseObject(intent.getStringExtra("history"), HistoryRoute::class.java) ?: HistoryRoute()
        } catch (e: Exception) {
            HistoryRoute()
        }
        showRoute()
        showHistory()
    }

    private fun showRoute() {
        val start = route.start
        val end = route.end
        binding.editStart.text = start.name
        binding.editEnd.text = end.name
        // An empty name counts as "no point", so the camera only moves once there is a named
        // start.
        if (start.name.isNotEmpty()) {
            binding.naviView.map.moveCamera(CameraUpdateFactory.newLatLng(LatLng(start.latitude, start.longitude)))
        }
        // The distance text is shown only when both points have names; otherwise it is blank.
        binding.tvInfo.text = if (start.name.isNotEmpty() && end.name.isNotEmpty()) {
            val metres = AMapUtils.calculateLineDistance(
                LatLng(start.latitude, start.longitude), LatLng(end.latitude, end.longitude)
            )
            // For example, 1234.5 m takes the first branch and shows 1.2. A value of 999.6 m takes
            // the metre branch, and %.0f rounds it to 1000.
            if (metres >= 1000) String.format("直线距离 %.1f公里", metres / 1000) else String.format("直线距离 %.0f米", metres)
        } else ""
    }

    private fun showHistory() {
        history.clear()
        // HistoryManagerTest shows this list is newest first, unique by name, and holds at most 15
        // places.
        history.addAll(HistoryManager.getSearch())
        binding.rvHistory.adapter?.notifyDataSetChanged()
        // The empty-state text shows only when no saved places remain.
        binding.tvHistoryEmpty.showOrGone(history.isEmpty())
    }

    override fun onResume() {
        super.onResume()
        binding.naviView.onResume()
    }

    override fun onPause() {
        // naviView is paused before super and destroyed before super in onDestroy, the mirror of
        // the order used for resume.
        binding.naviView.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.naviView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        binding.naviView.onDestroy()
        super.onDestroy()
    }
}
