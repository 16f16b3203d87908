/*
 * Checks ARouter path navigation under Robolectric. The first test opens the permission page with
 * extras, then checks the started intent, the autowired fields, and the page's report on the
 * LiveDataBus key. The second checks that a "/base" path resolves to its activity class.
 */
package com.base

import android.Manifest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import variant.map.activity.LocationPermissionActivity

class ARouterNavigationTest : AppTestBase() {

    /**
     * Starts in RESUMED, so the bus observer is active and gets posts during the test.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun pathWithExtrasOpensActivityWithAutowiredFieldsFilled() {
        val app = RuntimeEnvironment.getApplication()
        // Granting both location permissions sends the page down its path where permission is
        // already allowed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val results = mutableListOf<Int>()
        LiveDataBus.observeInt("KEY_X", owner) { results.add(it) }

        ARouter.getInstance().build("/variant/LocationPermissionActivity")
            .withString("observeString", "KEY_X").withBoolean("fromNew", true).withBoolean("byClick", true)
            .navigation()
        // navigation() without a context only records the start; the activity has to be built
        // below.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LocationPermissionActivity::class.java.name, intent.component?.className)

        // create() runs injection and the page's start logic, which posts to the key and finishes.
        val activity = Robolectric.buildActivity(LocationPermissionActivity::class.java, intent).create().get()
        assertEquals("KEY_X", activity.observeString)
        assertTrue(activity.fromNew && activity.byClick)
        // permission and GPS on: the page reports success on the key it was given, then closes
        assertEquals(listOf(1), results)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun baseGroupRouteResolvesThroughItsRoot() {
        ARouter.getInstance().build("/base/LocationPermissionActivity").navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The "/base" group route resolves to this exact class name.
        assertEquals("com.quavario.clash.activity.LocationPermissionActivity", intent.component?.className)
    }
}
