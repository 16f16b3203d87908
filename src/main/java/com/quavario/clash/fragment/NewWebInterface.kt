/*
 * Exposes app features to a web page through a JavaScript bridge: each @JavascriptInterface method
 * takes the page's JSON argument and, where it answers, completes the CompletionHandler with a
 * JSON string. Some methods only start an activity or post an event and never answer. Values that
 * keep changing, such as sensor angles and ride progress, go out over EventBus instead, because a
 * handler is answered once per call. updateLocation stores its fix in CurPosition, and searchPoi
 * later reads that fix's adCode. startRide, stopRide and the location listener share
 * locationClient and mStartLocation, so stopRide does nothing until startRide has run.
 */
package com.quavario.clash.fragment

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.webkit.JavascriptInterface

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.quavario.clash.util.LiveDataBus
import com.quavario.clash.util.LocalGpsHelper
import com.quavario.clash.util.PermissionComplianceManager
import com.quavario.clash.util.Transform
import com.quavario.clash.web.LocalSensorHelper
import com.quavario.clash.web.NotifyWebPageMessageEvent
import com.quavario.clash.web.PrivacyActivity
import com.quavario.clash.web.PrivacySecurityActivity
import com.quavario.clash.web.UserActivity
import com.base.PermissionCheck
import com.base.ThreadUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils
import com.velratix.jalrevik.event.WebMessageBean
import com.velratix.jalrevik.event.WebMessageEvent
import com.velratix.jalrevik.web.core.CompletionHandler
import com.welvoza.amploc.AMapLocationHelper
import com.welvoza.amploc.AMapPoiSearchHelper
import com.welvoza.amploc.CurPosition

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

import variant.map.activity.MapHomeActivity

/**
 * Web端调用接口
 */
class NewWebInterface(val context: FragmentActivity) {

    /**
     * Created by startRide, stopped by stopRide and destroyed by the next startRide; it stays null
     * until the first startRide, and stopRide uses that to return without answering.
     */
    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null

    /**
     * 判断WiFi状态
     */
    @JavascriptInterface
    fun isWifiConnected(jsonObject: JSONObject, handle: CompletionHandler) {
        // The answer is {"result": true} or {"result": false}, taken from the private overload
        // below.
        val result = JSONObject()
        result.put("result", isWifiConnected(context))
        handle.complete(result.toString())
    }

    /**
     * 打开隐私政策页面
     */
    @JavascriptInterface
    fun openPrivacyPage(jsonObject: JSONObject?, handler: CompletionHandler ?) {
        context.startActivity(Intent(context, PrivacyActivity::class.java))
    }

    /**
     * 打开用户协议页面
     */
    @JavascriptInterface
    fun openUserAgreement(jsonObject: JSONObject?, handler: CompletionHandler ?) {
        context.startActivity(Intent(context, UserActivity::class.java))

    }

    /**
     * 打开隐私安全页面
     */
    @JavascriptInterface
    fun openPrivacySecurityPage(jsonObject: JSONObject?, handler: CompletionHandler ?) {
        context.startActivity(Intent(context, PrivacySecurityActivity::class.java))
    }

    /**
     * 用户反馈，打开隐私安全页面
     */
    @JavascriptInterface
    fun userFeedback(jsonObject: JSONObject?, handler: CompletionHandler ?) {
        // Opens the same page as openPrivacySecurityPage, and also takes no input and sends no
        // answer.
        context.startActivity(Intent(context, PrivacySecurityActivity::class.java))
    }

    /**
     * 普通接口：获取 WiFi 名称
     */
    @JavascriptInterface
    fun getWiFiName(jsonObject: JSONObject?, handler: CompletionHandler) {
        val result = JSONObject()
        // The page gets either the SSID without quotes or the fixed fallback text from
        // getConnectedWifiName, so "result" is never empty on the not-connected path.
        val wifiName = getConnectedWifiName(context)
        result.put("result", wifiName)
        handler.complete(result.toString())
    }

    /**
     * 判断是否有定位权限
     */
    @JavascriptInterface
    fun checkHasLocationPermission(jsonObject: JSONObject, handle: CompletionHandler) {
        val result = JSONObject()
        // Only the fine-location permission is checked here, while ifAccessPermission also accepts
        // coarse location; the answer key is "has_permission".
        result.put("has_permission", PermissionComplianceManager.allPermissionsGranted(context, PermissionComplianceManager.PERMISSION_FINE_LOCATION))
        handle.complete(result.toString())
    }

    /**
     * 请求设置位置权限
     */
    @JavascriptInterface
    fun requestLocationPermission(jsonObject: JSONObject, handle: CompletionHandler) {
        // The answer is sent from inside the permission callback, so the page waits until the user
        // has decided; the same result object receives "is_granted" in either branch.
        val result = JSONObject()
        PermissionComplianceManager.requestFineLocationPermissionHasTip(context,
                "<b>位置权限使用说明</b><br>需要您开启并授权使用位置权限用于获取WiFi信息",
                "request_location_permission",
                object : PermissionComplianceManager.SimpleCallbackProxy() {
                    override fun onGranted() {
                        // super is called first so the proxy's own handling still runs before the
                        // page is answered.
                        super.onGranted()
                        result.put("is_granted", true)
                        handle.complete(result.toString())
                    }

                    override fun onDenied() {
                        super.onDenied()
                        result.put("is_granted", false)
                        handle.complete(result.toString())
                    }
                })
    }

    private fun isWifiConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null NetworkInfo, meaning no Wi-Fi network information, yields false instead of an
        // exception.
        val networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        return networkInfo != null && networkInfo.isConnected
    }

    private fun getConnectedWifiName(context: Context): String {
        // The application context is used to get the WifiManager, so the activity passed in is not
        // tied to the system service.
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        if (wifiManager.isWifiEnabled) {
            val wifiInfo = wifiManager.connectionInfo
            // A networkId of -1 means Wi-Fi is on but not joined to any network, so it takes the
            // fallback path. For example, an SSID reported as "\"Home\"" is returned as Home.
            if (wifiInfo != null && wifiInfo.networkId != -1) {
                return wifiInfo.ssid.replace("\"", "") // 去除引号
            }
        }
        // Reached both when Wi-Fi is off and when it is not joined to a network, so the page
        // cannot tell these two cases apart.
        return "未连接到 WiFi"
    }

    /**
     * 搜索poi
     */
    @JavascriptInterface
    fun searchPoi(jsonObject: JSONObject, handler: CompletionHandler?) {
        // Missing keys fall back to these defaults, so an empty argument still runs a search.
        val keyword = jsonObject.optString("keyword", "山")
        val poiType = jsonObject.optString("poiType", "风景")
        try {
            // The area code comes from the fix stored by updateLocation. If reading it throws, for
            // example because no fix has been stored yet, the page gets "{}" instead of a list.
            val adCode = CurPosition.currentLocation.adCode
            AMapPoiSearchHelper.searchPoi(adCode, keyword, poiType) { poiItemV2s ->
                LogUtils.d("萝莉", "" + JSON.toJSONString(poiItemV2s))
                // The answer is the search result serialized by fastjson, not a JSONObject wrapper
                // like the other methods use.
                handler?.complete(JSON.toJSONString(poiItemV2s))
            }
        } catch (e: Exception) {
            handler?.complete("{}")
        }
    }

    /**
     * Starts R1Activity by class name first and starts RestRouteShowActivity only if that launch
     * throws, for example when the class is not in the build. FLAG_ACTIVITY_NEW_TASK is needed
     * because the start uses the application context. An empty argument sends "" as history; any
     * other argument sends its JSON text. The handler is answered with "{}" only when both
     * launches fail.
     */
    @JavascriptInterface
    fun JumpRestRouteShowActivity(jsonObject: JSONObject, handler: CompletionHandler ?) {
        try {
            val intent = Intent()
            intent.component = ComponentName(Utils.getApp(), "variant.map.activity.R1Activity")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (jsonObject.length() == 0) {
                intent.putExtra("history", "")
            } else {
                intent.putExtra("history", jsonObject.toString())
            }
            Utils.getApp().startActivity(intent)
            // Returning here keeps the fallback activity from being started as well.
            return
        } catch (e: Exception) {
        }
        try {
            val intent = Intent()
            intent.component = ComponentName(Utils.getApp(), "variant.map.activity.RestRouteShowActivity")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (jsonObject.length() == 0) {
                intent.putExtra("history", "")
            } else {
                intent.putExtra("history", jsonObject.toString())
            }
            Utils.getApp().startActivity(intent)
        } catch (e: Exception) {
            handler?.complete("{}")
        }
    }

    @JavascriptInterface
    fun arouterJump(jsonObject: JSONObject?, handler: CompletionHandler ?) {
        // Whatever a non-null argument contains, the same fixed "SettingActivity" string is
        // posted; the page is never answered.
        if (jsonObject == null) return;
        LiveDataBus.postString("arouterJump", "SettingActivity")
    }

    @JavascriptInterface
    fun updateLocation(jsonObject: JSONObject?, handler: CompletionHandler ?) {
        // Each fix is stored in CurPosition before the answer is built, so searchPoi uses the
        // newest area code. The answer holds latitude, longitude, province, city and district.
        AMapLocationHelper.startLocation(60 * 1000) {
            try {
                CurPosition.currentLocation = it
                LogUtils.e("applog-gaode|baidu|location|gps", "高德---页端获取手机经纬度：" + it.latitude + ", " + it.longitude)
                val result = JSONObject()
                result.put("latitude", it.latitude)
                result.put("longitude", it.longitude)

                result.put("province", it.province)
                result.put("city", it.city)
                result.put("district", it.district)
                handler?.complete(result.toString())

            } catch (e: JSONException) {
                // 高德结果处理失败时改用GPS坐标
                LocalGpsHelper.updateLocation { gpsLatLng ->
                    try {
                        // On this fallback path only latitude and longitude come from GPS;
                        // province, city and district are still read from the AMap result of the
                        // outer callback.
                        LogUtils.e("applog-gaode|baidu|location|gps", "GPS---页端获取手机经纬度：" + gpsLatLng.first + ", " + gpsLatLng.second)
                        val result = JSONObject()
                        result.put("latitude", gpsLatLng.first)
                        result.put("longitude", gpsLatLng.second)

                        result.put("province", it.province)
                        result.put("city", it.city)
                        result.put("district", it.district)
                        handler?.complete(result.toString())

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    @JavascriptInterface
    fun requestPermission(jsonObject: JSONObject, handler: CompletionHandler ?) {
        // A negative permissionType returns without navigating or answering; a missing one
        // defaults to 0 and still navigates. An empty tipsTitle routes to the variant screen with
        // only the type, and any other title routes to the base screen with all the dialog texts
        // and byClick set to true. The handler is never completed here.
        val permissionType = jsonObject.optInt("permissionType", 0)
        val tipsTitle = jsonObject.optString("tipsTitle", "")
        val tipsContent = jsonObject.optString("tipsContent", "")
        val dialogTitle = jsonObject.optString("dialogTitle", "")
        val dialogContent = jsonObject.optString("dialogContent", "")
        val failToast = jsonObject.optString("failToast", "")
        if (permissionType < 0) {
            return
        }
        if (tipsTitle.isEmpty()) {
            ARouter.getInstance().build("/variant/LocationPermissionActivity")
                    .withInt("permissionType", permissionType)
                    .navigation()
        } else {
            ARouter.getInstance().build("/base/LocationPermissionActivity")
                    .withInt("permissionType", permissionType)
                    .withString("tipsTitle", tipsTitle)
                    .withString("tipsContent", tipsContent)
                    .withString("dialogTitle", dialogTitle)
                    .withString("dialogContent", dialogContent)
                    .withString("failToast", failToast)
                    .withBoolean("byClick", true)
                    .navigation()
        }
    }

    /**
     * 检查权限是否已申请获得
     */
    @JavascriptInterface
    fun isGrantedPermission(jsonObject: JSONObject, handler: CompletionHandler) {
        // Zero, a negative value or a missing key returns without answering. Types 1, 2 and 3 map
        // to location, gallery and camera; any other positive type answers false, so
        // {"permissionType":4} gives {"isGranted":false}.
        val permissionType = jsonObject.optInt("permissionType", 0)
        if (permissionType <= 0) {
            return
        }
        var isGranted = false
        when (permissionType) {
            1 -> {
                isGranted = PermissionCheck.hasLocationPermission()
            }
            3 -> {
                isGranted = PermissionCheck.hasCameraPermission()
            }
            2 -> {
                isGranted = PermissionCheck.hasGalleryPermission()
            }
        }
        try {
            val result = JSONObject()
            result.put("isGranted", isGranted)
            handler.complete(result.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun appJumpTab(jsonObject: JSONObject, handler: CompletionHandler ?) {
        try {
            // Expects {"param":{"param":{"tabName":...}}}. If either level is missing,
            // optJSONObject returns null and the chained call throws; the catch swallows it, so
            // nothing is posted and the page gets no answer.
            val tabName = jsonObject.optJSONObject("param").optJSONObject("param").optString("tabName");
            LiveDataBus.postString("JUMP_TAB_BY_NAME", tabName)
        } catch (e: Exception) {

        }
    }

    @JavascriptInterface
    fun JumpMapCurrentActivity(jsonObject: JSONObject?, handler: CompletionHandler ?) {
        // Started from the host activity, so no new-task flag is needed, unlike the route jump
        // above.
        context.startActivity(Intent(context, MapHomeActivity::class.java))
    }


    /**
     * 启动陀螺仪计算角度
     */
    @JavascriptInterface
    fun initSensorListener(jsonObject: JSONObject?, handler: CompletionHandler) {
        // One result object is reused for every reading, so each callback overwrites "degree".
        // Readings are routed by the top activity's localClassName: if it contains the lowercase
        // text "main" (for example "main.HomeActivity") they go to NotifyWebPageMessageEvent,
        // otherwise to WebMessageEvent with 0. The check is case-sensitive, so "MainActivity"
        // alone does not match.
        val result = JSONObject()
        LocalSensorHelper.initSensorListener(Utils.getApp(), object: LocalSensorHelper.ValueCallback {
            override fun onResult(degree: Float) {
                try {
                    result.put("degree", degree)
                    handler.complete(result.toString())
                    val topActivity = ActivityUtils.getTopActivity()
                    if (topActivity != null) {
                        val className = topActivity.localClassName
                        if (className.contains("main")) {
                            EventBus.getDefault().post(NotifyWebPageMessageEvent("sensor_degree", result.toString()))
                            return
                        }
                    }
                    EventBus.getDefault().post(WebMessageEvent(0, WebMessageBean("sensor_degree", result.toString())))
                } catch (e: JSONException) {
                }
            }
        })
    }

    /**
     * 注销陀螺仪
     */
    @JavascriptInterface
    fun unregisterSensorListener(jsonObject: JSONObject?, handler: CompletionHandler?): Boolean {
        // The true returned here is the value the page receives; the handler is not used.
        LocalSensorHelper.unregisterListener()
        return true
    }

    /**
     * 是否已获得定位权限
     */
    @JavascriptInterface
    fun ifAccessPermission(jsonObject: JSONObject?, handler: CompletionHandler) {
        try {
            // Either coarse or fine location is enough for access to be true.
            val access =  PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) ||
                    PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            val result = JSONObject()
            result.put("access", access)
            handler.complete(result.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * The ride's start point. startRide clears it, then the last known fix or the first listener
     * fix sets it, and every later distance is measured from it.
     */
    private var mStartLocation: LatLng? = null

    /**
     * 开始骑行
     * 实时返回瞬时速度和距起点的距离
     */
    @JavascriptInterface
    fun startRide(jsonObject: JSONObject?, handler: CompletionHandler) {
        try {
            mStartLocation = null
            // A ride started before this one ends here, so only one client posts ride events.
            locationClient?.onDestroy()
            // A new client per ride makes sure the listener measures from the start point cleared
            // just above.
            locationClient = AMapLocationClient(Utils.getApp().applicationContext)
            locationOption = AMapLocationClientOption()
            // Fixes are requested every 2000 ms, so the page gets a ride update about every two
            // seconds.
            locationOption!!.interval = 2000

            locationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy

            //设置是否返回地址信息
            locationOption!!.isNeedAddress = true
            locationClient!!.setLocationOption(locationOption)
            // The distance is a straight line in meters from the start point, not the length of
            // the path ridden, so riding 500 m out and back reports close to 0. Updates are posted
            // as "NotifyRideLocationDistance" events because startRide's handler has already been
            // answered.
            locationClient!!.setLocationListener { location ->
                val endLocation = LatLng(location.latitude, location.longitude)
                if (mStartLocation == null) {
                    mStartLocation = LatLng(location.latitude, location.longitude)
                }
                var distance = AMapUtils.calculateLineDistance(mStartLocation, endLocation)

                // 忽略2米以内的偏移
                if (distance < 2f) {
                    // Values below 2 m are treated as noise: 1.5 is reported as 0, while 2.0 is
                    // kept.
                    distance = 0f
                }

                val speed = location.speed

                //定位回调
                try {
                    LogUtils.e("lyc", "onLocationChange回调")
                    val result = JSONObject()
                    result.put("distance", distance)
                    result.put("speed", speed)
                    result.put("startLatitude", mStartLocation!!.latitude)
                    result.put("startLongitude", mStartLocation!!.longitude)

                    EventBus.getDefault().post(NotifyWebPageMessageEvent("NotifyRideLocationDistance", result.toString()))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            locationClient!!.startLocation()
            val lastKnownLocation = locationClient!!.lastKnownLocation
            val result = JSONObject()
            // If no fix has reached the listener yet, the last known fix becomes the start point,
            // and the listener then measures from it. With no known fix the page is answered
            // without a start point, and the first fix becomes it.
            if (mStartLocation == null && lastKnownLocation != null) {
                mStartLocation = LatLng(lastKnownLocation.latitude, lastKnownLocation.longitude)
            }
            result.put("startLatitude", lastKnownLocation?.latitude)
            result.put("startLongitude", lastKnownLocation?.longitude)
            handler.complete(result.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 结束骑行
     * 返回终点
     */
    @JavascriptInterface
    fun stopRide(jsonObject: JSONObject?, handler: CompletionHandler) {
        // Without a prior startRide the page gets no answer.
        if (locationClient == null) {
            return
        }
        try {
            // The last known fix is read before stopLocation so the page gets the final position
            // as the end point; with no known fix the answer has no end point.
            val lastKnownLocation = locationClient!!.lastKnownLocation
            val result = JSONObject()
            result.put("stopLatitude", lastKnownLocation?.latitude)
            result.put("stopLongitude", lastKnownLocation?.longitude)
            // Updates stop, but the client is kept until the next startRide destroys it.
            locationClient!!.stopLocation()
            handler.complete(result.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 数据加密
     */
    @JavascriptInterface
    fun encryptData (jsonObject: JSONObject?, handler: CompletionHandler) {
        // The answer is the string form of whatever LocalNetManager.getJSONRequest returns for the
        // argument, which is passed on even when null.
        handler.complete(LocalNetManager.getJSONRequest(jsonObject).toString())
    }

    /**
     * 长字节全部解密操作
     */
    @JavascriptInterface
    fun decryptData (jsonObject: JSONObject, handler: CompletionHandler) {
        // Decryption runs on a worker thread and the handler is completed from that thread; a
        // failure is answered with "{}".
        ThreadUtils.runInWorkThread {
            val encryptData = jsonObject.optString("encryptData")
            try {
                val decrypted = Transform.aDe1(encryptData)
                val result = JSONObject();
                // On success the answer is {"data": ...} holding the value returned by
                // Transform.aDe1.
                result.put("data", decrypted)
                handler.complete(result.toString())
            } catch (e: Exception) {
                e.printStackTrace()
                handler.complete("{}")
            }
        }
    }

}
