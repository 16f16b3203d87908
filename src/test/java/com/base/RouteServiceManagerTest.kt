/*
 * Checks that the route service manager singleton hands out the location, 3D-map and navigation
 * providers, and that privacy consent set through them reaches the map SDK's ServiceSettings.
 * Consent given through the navigation provider replaces whatever the other two set, in either
 * direction.
 */
package com.base

import com.amap.api.services.core.ServiceSettings
import com.welvoza.amploc.router.ModuleAMapLocationService
import com.welvoza.map3d.router.ModuleAMapMap3dService
import com.welvoza.mapnav.router.ModuleAMapNavService
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RouteServiceManagerTest : AppTestBase() {

    @Test
    fun providersAreHandedOutAtAppStartAndTakePrivacyConsent() {
        val manager = RouteServiceManager.getInstance()
        val location = manager.moduleAmapLocationService
        val map3d = manager.moduleAmapMap3dService
        val nav = manager.moduleAmapNavService
        assertTrue(location is ModuleAMapLocationService)
        assertTrue(map3d is ModuleAMapMap3dService)
        assertTrue(nav is ModuleAMapNavService)

        // as MainActivity does
        location.updatePrivacy(true)
        map3d.updatePrivacy(true)
        assertTrue(ServiceSettings.isPrivacyAgreed())
        // navigation hands consent on to the 3D-map provider
        nav.updatePrivacy(false)
        assertFalse(ServiceSettings.isPrivacyAgreed())
        nav.updatePrivacy(true)
        assertTrue(ServiceSettings.isPrivacyAgreed())
    }
}
