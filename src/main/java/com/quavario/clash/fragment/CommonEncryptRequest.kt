package com.quavario.clash.fragment

import android.util.Base64
import org.json.JSONObject
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CBC/PKCS5Padding with Base64 output. native-enc's Transform.aDe1 decrypts with the same sKey
 * and ivParameter.
 */
object CommonEncryptRequest {
    const val sKey = "wDSDZfH9YbT79xVa"
    const val ivParameter = "o0OexrXs2aoNyunr"

    /** Encrypts the JSON text in UTF-8; a null object throws. */
    fun encryptDataBase64Result(json: JSONObject?, key: String, iv: String): String =
        encrypt(requireNotNull(json).toString(), StandardCharsets.UTF_8.name(), key, iv)

    fun encrypt(text: String, charset: String, key: String, iv: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(StandardCharsets.UTF_8), "AES"),
            IvParameterSpec(iv.toByteArray(StandardCharsets.UTF_8)))
        return Base64.encodeToString(cipher.doFinal(text.toByteArray(Charset.forName(charset))), Base64.NO_WRAP)
    }
}
