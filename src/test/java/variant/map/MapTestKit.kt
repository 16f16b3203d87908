package variant.map

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocationClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.Locale

val app get() = RuntimeEnvironment.getApplication()
private val locationManager get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

/** The device allows location, has GPS on, and its geocoder names the given place. */
fun allowLocation(city: String = "杭州市", district: String = "西湖区") {
    shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
    shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    shadowOf(AMapLocationClient.getGeocoder(app)).setFromLocation(listOf(Address(Locale.CHINA).apply {
        adminArea = "浙江省"; locality = city; subLocality = district
    }))
}

/** The device's GPS reports this fix. */
fun moveTo(latitude: Double, longitude: Double) {
    shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        accuracy = 5f
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    })
    ShadowLooper.idleMainLooper()
}

/** Runs the main looper until [done] holds (work on Dispatchers.IO answers through it). */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (true) {
        ShadowLooper.idleMainLooper()
        if (done() || System.currentTimeMillis() > end) return
        Thread.sleep(10)
    }
}

/** The rows of [list], laid out. */
fun rows(list: RecyclerView): List<View> {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 4000)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** Each row's text in its view [textId]. */
fun texts(list: RecyclerView, textId: Int): List<String> =
    rows(list).map { it.findViewById<TextView>(textId).text.toString() }
