/*
 * Shows the map for the current position, with zoom, locate and search controls. onViewCreated
 * binds the view, passes on the map's create call, wires the controls, and subscribes to the
 * permission result key before calling checkPermission. checkPermission shows the permission tips
 * when location is not allowed, or else calls locate. locate stores a good fix in CurPosition,
 * which SearchActivity reads, and centres the map on it.
 */
package variant.map.fragment

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.base.ILiveDataConsts
import com.base.LayoutBaseFragment
import com.base.LiveDataBus
import com.base.PermissionCheck
import com.base.onClick
import com.base.onSingleClick
import com.base.showOrGone
import com.jalrevik.map.R
import com.jalrevik.map.databinding.FragmentHomeBinding
import com.welvoza.amploc.AMapLocationHelper
import com.welvoza.amploc.CurPosition

/**
 * The map home page: the map centred on the current position, its place below it, and the tips
 * that lead to the location permission page while location is not allowed.
 */
class HomeFragment : LayoutBaseFragment() {
    /**
     * Set in onViewCreated. onSaveInstanceState checks it because that call can come before a view
     * exists.
     */
    private lateinit var binding: FragmentHomeBinding

    override fun layoutResID(): Int = R.layout.fragment_home

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHomeBinding.bind(view)
        // naviView gets the fragment's lifecycle calls, from here through onDestroyView.
        binding.naviView.onCreate(savedInstanceState)
        // 0 forces a new fix. The automatic call in checkPermission uses the 60-second default.
        binding.btnLocation.onSingleClick { locate(0) }
        binding.btnZoomIn.onClick { binding.naviView.map.animateCamera(CameraUpdateFactory.zoomIn()) }
        binding.btnZoomOut.onClick { binding.naviView.map.animateCamera(CameraUpdateFactory.zoomOut()) }
        binding.constraintSearch.onSingleClick {
            ARouter.getInstance().build("/variant/SearchActivity").navigation(requireActivity())
        }
        binding.layoutNoPermission.tvOpenPermission.onSingleClick {
            // observeString tells the permission page which bus key to post on; it is the same key
            // observed below.
            ARouter.getInstance().build("/variant/LocationPermissionActivity")
                .withString("observeString", ILiveDataConsts.PERMISSION_LOCATION_RESULT)
                .navigation(requireActivity())
        }
        // The permission page posts 1 once location is allowed and on.
        LiveDataBus.observeInt(ILiveDataConsts.PERMISSION_LOCATION_RESULT, viewLifecycleOwner) {
            // Any value other than 1 is ignored, so a refusal leaves the tips showing.
            if (it == 1) checkPermission()
        }
        // Runs on every view creation, so coming back to the page after the permission changed
        // updates it.
        checkPermission()
    }

    private fun checkPermission() {
        val granted = PermissionCheck.hasLocationPermission()
        // The tips show only while permission is missing, and location is requested only when it
        // is granted.
        binding.layoutNoPermission.root.showOrGone(!granted)
        if (granted) locate()
    }

    /** A fix younger than [interval] ms is reused; 0 asks for a new one. */
    private fun locate(interval: Int = 60 * 1000) {
        // When the view is gone, view == null and the result is dropped, so the binding of a
        // destroyed view is never touched.
        AMapLocationHelper.startLocation(interval) { location ->
            if (location == null || location.errorCode != 0 || view == null) return@startLocation
            // Shared state that SearchActivity uses as the tip city and the route start.
            CurPosition.currentLocation = location
            binding.naviView.map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 16f)
            )
            // Joins city and district with no separator.
            binding.tvInfo.text = location.city + location.district
        }
    }

    override fun onResume() {
        super.onResume()
        binding.naviView.onResume()
    }

    override fun onPause() {
        binding.naviView.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::binding.isInitialized) binding.naviView.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // Tied to onDestroyView because the binding and map belong to the view, not the fragment.
        binding.naviView.onDestroy()
        super.onDestroyView()
    }
}
