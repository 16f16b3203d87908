/*
 * Tests the bridge's location, ride and compass methods on a simulated device whose location is
 * allowed before each test and moved by the variant's moveTo. Answers arrive on the callback each
 * call names. Ride distances also travel as web-page message events, which an EventSink collects
 * and which are evaluated in the showing tab's web view.
 */
package com.quavario.clash.fragment

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.base.AppTestBase
import com.quavario.clash.activity.MainActivity
import com.quavario.clash.web.NotifyWebPageMessageEvent
import com.velratix.jalrevik.web.core.DWebView
import com.velratix.kwy.web.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor
import java.util.concurrent.TimeUnit
import variant.map.allowLocation
import variant.map.app

class LocationBridgeTest : AppTestBase() {
    @Before
    fun deviceWithLocation() {
        allowLocation()
    }

    @Test
    fun updateLocationAnswersWithTheFixAndItsPlace() {
        val page = BridgePage()
        val callback = page.call("updateLocation")
        moveTo(30.25, 120.15)
        // The answer comes only once a fix arrives, and it carries the place names for that fix.
        val answer = page.answer(callback)!!
        assertEquals(30.25, answer.getDouble("latitude"), 1e-9)
        assertEquals(120.15, answer.getDouble("longitude"), 1e-9)
        assertEquals("浙江省", answer.getString("province"))
        assertEquals("杭州市", answer.getString("city"))
        assertEquals("西湖区", answer.getString("district"))
    }

    @Test
    fun rideAnswersItsStartAndEndAndHandsTheShowingTabPageTheDistanceFromTheStart() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The first tab's fragment is found by the tag f0, as ViewPager2's adapter tags fragments.
        // Its web view is driven so the ride events land in it.
        val web = main.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<DWebView>(R.id.swipe_target)
        val page = BridgePage(main, web)
        assertNull(page.ask("stopRide")) // no ride yet
        moveTo(30.0, 120.0)
        val sink = EventSink(NotifyWebPageMessageEvent::class.java).register()
        val start = page.ask("startRide")!!
        assertEquals(30.0, start.getDouble("startLatitude"), 1e-9)
        assertEquals(120.0, start.getDouble("startLongitude"), 1e-9)
        moveTo(30.00001, 120.0) // about 1 m
        moveTo(30.001, 120.0) // about 111 m
        sink.unregister()
        // Each fix after the start yields one distance event, measured from the start point. The
        // roughly 1 m step is reported as exactly 0, and 0.001 degrees of latitude comes to about
        // 111.2 m.
        val distances = sink.events.filter { it.tag == "NotifyRideLocationDistance" }
            .map { JSONObject(it.message).getDouble("distance") }
        assertEquals(2, distances.size)
        assertEquals(0.0, distances[0], 0.0)
        assertEquals(111.2, distances[1], 0.5)
        // The latest event is also evaluated in the tab's web view as an onNotifyWebMessage call
        // with its tag and message.
        assertEquals("javascript:onNotifyWebMessage('NotifyRideLocationDistance','${sink.events.last().message}')",
            shadowOf(web).lastEvaluatedJavascript)
        val stop = page.ask("stopRide")!!
        assertEquals(30.001, stop.getDouble("stopLatitude"), 1e-9)
        assertEquals(120.0, stop.getDouble("stopLongitude"), 1e-9)
    }

    @Test
    fun aRideWithoutAKnownFixIsAnsweredAndARestartedRideReportsEachFixOnce() {
        val page = BridgePage()
        // With no fix yet, both ride calls still answer, only without coordinates.
        assertFalse(page.ask("startRide")!!.has("startLatitude"))
        assertFalse(page.ask("stopRide")!!.has("stopLatitude"))
        val sink = EventSink(NotifyWebPageMessageEvent::class.java).register()
        page.call("startRide")
        page.call("startRide") // again, without a stop
        moveTo(30.0, 120.0)
        sink.unregister()
        // A second startRide without a stop does not report twice: the single fix yields one
        // distance event.
        assertEquals(1, sink.events.count { it.tag == "NotifyRideLocationDistance" })
    }

    @Test
    fun compassAnswersEachHeadingUntilUnregistered() {
        val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        shadowOf(sensorManager).addSensor(accelerometer)
        shadowOf(sensorManager).addSensor(magnetometer)
        // Sends one reading from the given sensor to every listener registered with the shadow
        // sensor manager.
        fun read(sensor: Sensor, vararg values: Float) =
            shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build())
        val page = BridgePage()
        val callback = page.call("initSensorListener")
        read(accelerometer, 0f, 0f, 9.81f) // lying flat
        read(magnetometer, -30f, 0f, -40f) // north to the device's left: heading east
        // Each new pair of readings is answered again on the same callback, with the heading given
        // as 90 or 270 rather than as a signed angle.
        assertEquals(90.0, page.answer(callback)!!.getDouble("degree"), 0.01)
        read(magnetometer, 30f, 0f, -40f) // north to the right: heading west
        assertEquals(270.0, page.answer(callback)!!.getDouble("degree"), 0.01)

        page.call("unregisterSensorListener")
        read(magnetometer, -30f, 0f, -40f)
        // After unregistering, the new reading is not answered, so the last evaluated answer still
        // says 270.
        assertEquals(270.0, page.answer(callback)!!.getDouble("degree"), 0.01)
    }

    private fun moveTo(latitude: Double, longitude: Double) {
        // Lets 3 s of main-looper time pass, running pending tasks, before the simulated fix is
        // set.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        variant.map.moveTo(latitude, longitude)
    }
}
