/*
 * Looks up points of interest by area code, type and keyword. It answers from a key-value cache
 * when a stored result parses to a non-empty list, and otherwise from an asynchronous PoiSearchV2
 * request whose result is then cached. The callback runs synchronously on a cache hit, or later
 * from the SDK listener.
 */
package com.welvoza.amploc

import com.alibaba.fastjson.JSON
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.base.KeyValueUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils

/**
 *  高德地图POI查询帮助类
 */
object AMapPoiSearchHelper {
    private const val CACHE_KEY_CITY_POI_ = "CACHE_KEY_CITY_POI_"

    @Throws(AMapException::class)
    fun searchPoi(
        adCode: String,
        keyword: String,
        poiType: String,
        callback: (ArrayList<PoiItemV2>) -> Unit
    ) {
        // Each adCode, poiType and keyword has its own cache entry.
        val cacheKey = "$CACHE_KEY_CITY_POI_${adCode}${poiType.hashCode()}_${keyword.hashCode()}"
        val cachePois = KeyValueUtils.getString(cacheKey)
        // An empty, unparsable or empty-list cache value falls through to a fresh search.
        if (cachePois.isNotEmpty()) {
            try {
                val pois = JSON.parseArray(cachePois, PoiItemV2::class.java)
                if (!pois.isNullOrEmpty()) {
                    LogUtils.e("applog-amap|gaode", "读取缓存城市poi，类型：${poiType}")
                    callback.invoke(pois as ArrayList<PoiItemV2>)
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val context = Utils.getApp()
        // The user's privacy consent (AMapMap3dHelper.updatePrivacy) is kept: without it the
        // PoiSearchV2 constructor throws AMapException.
        val query = PoiSearchV2.Query(keyword, poiType, adCode)
        // Only the first page, of at most 100 items, is fetched.
        query.pageSize = 100
        query.pageNum = 1

        val poiSearchV2 = PoiSearchV2(context, query)
        poiSearchV2.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
            override fun onPoiSearched(poiResult: PoiResultV2?, rCode: Int) {
                // Any non-null result is cached whatever rCode is; a null result yields an empty
                // list and nothing is cached.
                if (poiResult != null) {
                    callback.invoke(poiResult.pois)
                    try {
                        KeyValueUtils.setString(cacheKey, JSON.toJSONString(poiResult.pois))
                        LogUtils.e("applog-amap|gaode", "缓存城市poi，类型：${poiType}")
                    } catch (e: Exception) {

                    }
                } else {
                    callback.invoke(arrayListOf())
                }
            }

            // Single-item lookups are not used here, so this path answers with an empty list.
            override fun onPoiItemSearched(poiItem: PoiItemV2?, rCode: Int) {
                callback.invoke(arrayListOf())
            }
        })
        poiSearchV2.searchPOIAsyn()
    }
}
