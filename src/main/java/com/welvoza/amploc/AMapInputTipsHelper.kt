/*
 * Looks up input tips for a keyword and city. It answers from the local database when any stored
 * rows match and otherwise queries the AMap Inputtips service. The database read, the conversion
 * of results and the inserts run on the IO dispatcher, and both callback paths are posted to the
 * main thread. Each tip from a successful response is stored with the keyword, city and position
 * of its request, so the same search later is answered from the database.
 */
package com.welvoza.amploc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.amap.api.services.core.AMapException
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.welvoza.amploc.room.AMapDbManager
import com.welvoza.amploc.room.bean.AMapTip

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AMapInputTipsHelper : ViewModel() {

    private val aMapDao = AMapDbManager.getDb().aMapDao()

    fun search(keyword: String, city: String, callback: (list: List<AMapTip>) -> Unit) {

        viewModelScope.launch(Dispatchers.IO) {

            // 1. 读取数据库
            val storeList = aMapDao.queryByKeyword(keyword = keyword, city = city)
            LogUtils.d("applog-amap|gaode", "读取数据库缓存 输入提示：${storeList.size}")

            if (storeList.isNotEmpty()) {

                viewModelScope.launch(Dispatchers.Main) {
                    callback.invoke(storeList)
                }

            } else {

                // 2. 数据库没有 请求网络API
                val query = InputtipsQuery(keyword, city);
                val inputTask = Inputtips(Utils.getApp(), query)
                inputTask.setInputtipsListener { tipList, rCode ->
                    LogUtils.d("applog-amap|gaode", "请求 输入提示： keyword = $keyword, city = $city, rCode = $rCode")

                    // Any other result code returns without invoking the callback, so the caller
                    // gets no answer in that case.
                    if (rCode == AMapException.CODE_AMAP_SUCCESS) {

                        viewModelScope.launch(Dispatchers.IO) {
                            val mapList = java.util.ArrayList<AMapTip>()
                            // A null tip list produces an empty list for the callback. A missing
                            // id or point is replaced by a default before each row is inserted.
                            tipList?.forEach { tip ->
                                val aMapTip = AMapTip()
                                aMapTip.poiId = tip.poiID ?: ""
                                aMapTip.latitude = tip.point?.latitude ?: 0.0
                                aMapTip.longitude = tip.point?.longitude ?: 0.0
                                aMapTip.name = tip.name
                                aMapTip.district = tip.district
                                aMapTip.adCode = tip.adcode
                                aMapTip.address = tip.address
                                aMapTip.typeCode = tip.typeCode
                                aMapTip.requestCity = city
                                aMapTip.requestKeyword = keyword
                                // The request position is read from CurPosition when the response
                                // is converted, not when search was called.
                                aMapTip.requestLat = CurPosition.currentLocation.latitude
                                aMapTip.requestLon = CurPosition.currentLocation.longitude
                                mapList.add(aMapTip)
                                // 数据入库
                                aMapDao.insert(aMapTip)
                            }

                            // 回调主线程
                            viewModelScope.launch(Dispatchers.Main) {
                                callback.invoke(mapList)
                                LogUtils.d("applog-amap|gaode", "请求回调 输入提示：${mapList.size}")
                            }
                        }
                    }
                }
                // The request is asynchronous, so this coroutine finishes here and the listener
                // above delivers the result later.
                inputTask.requestInputtipsAsyn();
            }
        }
    }
}
