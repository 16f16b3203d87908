/*
 * Builds an encrypted and signed request body. The params are encrypted into a Base64 payload and
 * wrapped in an ApiEncryptRequest with a timestamp, a random uuid and a version. That object is
 * signed over a fixed field string and then turned into a JSONObject through Gson.
 */
package com.quavario.clash.fragment

import com.blankj.utilcode.util.GsonUtils
import com.quavario.clash.activity.MainActivity
import com.blankj.utilcode.util.Utils
import com.velratix.jalrevik.web.js.DeviceIdUtils
import java.nio.charset.StandardCharsets
import java.text.MessageFormat
import java.util.UUID
import org.json.JSONObject

public object LocalNetManager {

    var myServerTime: Long = 0

    public fun getJSONRequest(params: JSONObject?): JSONObject {
        try {
            val encryptedData = CommonEncryptRequest.encryptDataBase64Result(
                params,
                CommonEncryptRequest.sKey,
                CommonEncryptRequest.ivParameter
            )

            var apiEncryptRequest = ApiEncryptRequest()
            apiEncryptRequest.data = encryptedData

            apiEncryptRequest.timestamp = System.currentTimeMillis()

            // Removing the dashes leaves a 32-character hex uuid.
            apiEncryptRequest.uuid = UUID.randomUUID().toString().replace("-".toRegex(), "")

            apiEncryptRequest.ver = 1
            // The field order here is fixed; the signature covers this exact string. The prdId,
            // timestamp and ver values are passed as strings so they are inserted verbatim.
            val signContent = MessageFormat.format(
                "deviceId={0}&prdId={1}&timestamp={2}&uuid={3}&ver={4}&data={5}",
                DeviceIdUtils.getAndroidId(Utils.getApp()), MainActivity.PRDID.toString(),
                apiEncryptRequest.timestamp.toString(), apiEncryptRequest.uuid, apiEncryptRequest.ver.toString(), encryptedData)

            // The signed string is encrypted with the same key and IV as the data, and
            // MD5Utils.md5Hex turns that ciphertext into the signature.
            val signature = MD5Utils.md5Hex(
                CommonEncryptRequest.encrypt(
                    signContent,
                    StandardCharsets.UTF_8.name(),
                    CommonEncryptRequest.sKey,
                    CommonEncryptRequest.ivParameter
                )
            )

            apiEncryptRequest.signature = signature

            return JSONObject(
                GsonUtils.toJson(apiEncryptRequest)
            )
        } catch (e: Exception) {
            // Any exception during encryption, signing or JSON conversion is caught here, and the
            // caller receives an empty JSONObject.
            return JSONObject()
        }
    }
}
