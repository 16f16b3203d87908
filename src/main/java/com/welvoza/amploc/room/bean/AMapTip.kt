package com.welvoza.amploc.room.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

//检索到的 Tip
@Entity(tableName = "a_map_tip")
class AMapTip {
    /**
     * Room treats a bid of 0 as unset and assigns a new id on insert. A tip built with the default
     * therefore always adds a row and never overwrites an existing one.
     */
    @PrimaryKey(autoGenerate = true)
    var bid: Long = 0L
    //检索到的 Tip ID
    var poiId: String = ""
    //检索到的 Tip 纬度
    var latitude: Double = 0.0
    //检索到的 Tip 经度
    var longitude: Double = 0.0
    //检索到的 Tip 名称
    var name: String = ""
    //检索到的 Tip 所在区域
    var district: String = ""
    //检索到的 Tip 城市code
    var adCode: String = ""
    //检索到的 Tip 地址
    var address: String = ""
    //检索到的 Tip 类型编码
    var typeCode: String = ""
    //是否同步到服务器
    var isSyn: Boolean = false
    //请求 latitude
    var requestLat: Double = 0.0
    //请求 longitude
    var requestLon: Double = 0.0
    //查询的城市
    var requestCity: String = ""
    //请求的具体内容
    var requestKeyword: String = ""

}
