/*
 * Checks the bridge's encryption pair through a web page. encryptData returns a versioned body
 * with a uuid, timestamp and signature, and the signature is recomputed here. decryptData turns
 * that body's data back into the original JSON.
 */
package com.quavario.clash.fragment

import com.base.AppTestBase
import com.blankj.utilcode.util.Utils
import com.velratix.jalrevik.web.js.DeviceIdUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CryptoTest : AppTestBase() {
    private val page = BridgePage()
    private val payload = """{"route":"环湖","km":12.5}"""

    @Test
    fun encryptDataSignsTheEncryptedBody() {
        val body = page.ask("encryptData", payload)!!
        assertEquals(1, body.getInt("ver"))
        assertTrue(body.getString("uuid").matches(Regex("[0-9a-f]{32}")))
        // The signed string lists deviceId, prdId, timestamp, uuid and ver in that order, then
        // data. The signature is the MD5 hex of that string after encryption with the request key
        // and IV.
        val signed = "deviceId=${DeviceIdUtils.getAndroidId(Utils.getApp())}&prdId=192074" +
            "&timestamp=${body.getLong("timestamp")}&uuid=${body.getString("uuid")}&ver=1&data=${body.getString("data")}"
        val key = CommonEncryptRequest.sKey
        val iv = CommonEncryptRequest.ivParameter
        assertEquals(MD5Utils.md5Hex(CommonEncryptRequest.encrypt(signed, "UTF-8", key, iv)), body.getString("signature"))
    }

    @Test
    fun decryptDataGivesBackTheJsonThatEncryptDataEncrypted() {
        val data = page.ask("encryptData", payload)!!.getString("data")
        val callback = page.call("decryptData", JSONObject().put("encryptData", data).toString())
        var answer: JSONObject? = null
        // decryptData answers some time after the call, so this polls up to 100 times at 20 ms,
        // about 2 s in all.
        for (i in 0 until 100) {
            answer = page.answer(callback) ?: run { Thread.sleep(20); null }
            if (answer != null) break
        }
        assertEquals(JSONObject(payload).toString(), answer!!.getString("data"))
    }
}
