/*
 * Data holder for one appliance entry, with its type, texts and resource id.
 */
package com.base.bean

data class DeviceBean(
    var applianceType: Int,
    var title: String,
    var desc: String,
    var resId: Int,
    var brandCn: String? = null,
    var saveId: Long? = 0,
    var sceneId: Long? = 0,
) {
    constructor() : this(0, "", "", 0)
}
