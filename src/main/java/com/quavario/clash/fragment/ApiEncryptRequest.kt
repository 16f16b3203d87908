package com.quavario.clash.fragment

/** The encrypted request body that LocalNetManager.getJSONRequest serialises. */
class ApiEncryptRequest {
    var data: String? = null
    var timestamp: Long = 0
    var uuid: String? = null
    var ver: Int = 0
    var signature: String? = null
}
