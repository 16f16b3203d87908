/*
 * Checks the two Wi-Fi answers that BridgePage gives through ask: whether Wi-Fi is connected, and
 * the name of the joined network. Before each ask, the helpers set Robolectric shadow state on
 * ConnectivityManager and WifiManager. Each assertion therefore reads what the page derives from
 * those system services at the moment of the call.
 */
package com.quavario.clash.fragment

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import com.base.AppTestBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo

class WifiTest : AppTestBase() {
    private val app = RuntimeEnvironment.getApplication()
    private val page = BridgePage()

    /**
     * Registers a Wi-Fi NetworkInfo in the given state. The last argument marks it connected only
     * for CONNECTED, so DISCONNECTED reports both a non-connected state and isConnected false.
     */
    private fun wifiNetwork(state: NetworkInfo.DetailedState) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
            state, ConnectivityManager.TYPE_WIFI, 0, true, state == NetworkInfo.DetailedState.CONNECTED))
    }

    /**
     * Makes WifiManager report a joined network named Harbour with the given id. The test with -1
     * expects the not-joined text even though the SSID is still set, so the expected result there
     * depends on the id, not the SSID.
     */
    private fun joined(networkId: Int) {
        val wm = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wm.isWifiEnabled = true
        val info: WifiInfo = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("Harbour")
        shadowOf(info).setNetworkId(networkId)
        shadowOf(wm).setConnectionInfo(info)
    }

    @Test
    fun isWifiConnectedFollowsTheWifiNetwork() {
        wifiNetwork(NetworkInfo.DetailedState.CONNECTED)
        // The second ask after the state change must give false, so the answer is read again on
        // each call rather than kept from the first.
        assertEquals(true, page.ask("isWifiConnected")!!.getBoolean("result"))
        wifiNetwork(NetworkInfo.DetailedState.DISCONNECTED)
        assertEquals(false, page.ask("isWifiConnected")!!.getBoolean("result"))
    }

    @Test
    fun getWiFiNameGivesTheSsidWithoutQuotes() {
        joined(3)
        assertEquals("Harbour", page.ask("getWiFiName")!!.getString("result"))
    }

    @Test
    fun getWiFiNameWhenNotJoined() {
        joined(-1)
        assertEquals("未连接到 WiFi", page.ask("getWiFiName")!!.getString("result"))
    }
}
